package nl.moj.model;

import nl.moj.client.anim.Anim;

/**
 * Stand-in for the contest host's tester types; the host itself is not part of this project.
 */
public interface Tester {
	/**
	 * What the host calls on a loaded tester.
	 */
	interface AnimatedTestable {
		int getTestCount();

		String getTestName(int nr);

		String getTestDescription(int nr);

		boolean performTest(int nr) throws Throwable;

		/**
		 * Runs test nr and leaves its animation in anims[nr].
		 */
		boolean performTest(int nr,Anim[] anims) throws Throwable;
	}
}
