import nl.moj.client.anim.Anim;
import nl.moj.model.Tester.AnimatedTestable;

/**
 * Does the contest host's part: loads FillerTester, shows each test and whether it passed.
 */
public class FillerHost {
	public static void main(String[] args) throws Throwable {
		AnimatedTestable tester=new FillerTester();
		Anim[] anims=new Anim[tester.getTestCount()];
		for (int nr=0;nr<tester.getTestCount();nr++) {
			System.out.println("Test "+nr+" : "+tester.getTestName(nr));
			System.out.print(tester.getTestDescription(nr));
			System.out.println(tester.performTest(nr,anims) ? "Geslaagd." : "Niet geslaagd.");
		}
	}
}
