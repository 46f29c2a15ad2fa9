/*
 * Checks FillerTester as the host uses it: every test passes and leaves a one-frame LayeredAnim,
 * the description shows the origin and both bitmaps, verify rejects wrong or missing results, and
 * convertBmp turns a bitmap into a palette plus an index grid.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import nl.moj.client.anim.Anim;
import nl.moj.client.anim.LayeredAnim;
import nl.moj.model.Tester.AnimatedTestable;

import org.junit.Test;

public class FillerTesterTest {

	private final FillerTester tester=new FillerTester();

	@Test
	public void allTestsPassAndLeaveAnAnimation() throws Throwable {
		AnimatedTestable host=tester;
		Anim[] anims=new Anim[host.getTestCount()];
		assertEquals(3,anims.length);
		for (int nr=0;nr<anims.length;nr++) {
			assertTrue(host.getTestName(nr),host.performTest(nr,anims));
			LayeredAnim anim=(LayeredAnim)anims[nr];
			assertEquals(1,anim.frames.size());
			// The single frame holds exactly the bitmap resources the animation created, in the
			// order they were created.
			assertEquals(anim.bitmaps,anim.frames.get(0).resources);
		}
		assertTrue(host.performTest(0));
	}

	@Test
	public void descriptionShowsOriginAndBitmaps() {
		String desc=tester.getTestDescription(0);
		assertTrue(desc.startsWith("Voer een fill operatie uit op coordinaat (2,4)"));
		// The text between the two headings is the given bitmap, and the text from the second
		// heading on is the expected bitmap.
		String given=desc.substring(desc.indexOf("Gegeven bitmap :\n"),desc.indexOf("Verwacht resultaat :\n"));
		String expected=desc.substring(desc.indexOf("Verwacht resultaat :\n"));
		assertTrue(given.contains("\n"+" ,".repeat(14)+"Z\n"));
		assertFalse(given.contains("R"));
		// In the expected bitmap, one row's 14 white cells turn red up to the black wall, while a
		// row that starts with black keeps its 14 white cells.
		assertTrue(expected.contains("\n"+"R,".repeat(14)+"Z\n"));
		assertTrue(expected.contains("\nZ"+", ".repeat(14)+"\n"));
	}

	@Test
	public void verifyRejectsWrongResults() {
		Bitmap tst=TestBitmaps.of("  ","  ");
		assertTrue(tester.verify(TestBitmaps.of("  ","  "),tst));
		assertFalse(tester.verify(TestBitmaps.of("  "," R"),tst));
		// A 3 by 2 result fails on size alone, as does the one-row result below, and a null result
		// fails too.
		assertFalse(tester.verify(TestBitmaps.of("   ","   "),tst));
		assertFalse(tester.verify(TestBitmaps.of("  "),tst));
		assertFalse(tester.verify(null,tst));
	}

	@Test
	public void convertBmpIndexesAPalette() {
		Bitmap bmp=TestBitmaps.of("ZR ","  Z");
		LayeredAnim.BitMapResource res=new LayeredAnim().createBitmapResource();
		tester.convertBmp(bmp,res);
		// Black, red and white are the bitmap's three colours, so the palette holds each of them
		// once.
		assertEquals(3,res.palette.length);
		for (int y=0;y<2;y++) {
			for (int x=0;x<3;x++) {
				assertEquals(bmp.getPixel(x,y),res.palette[res.indexes[y][x]]);
			}
		}
		tester.convertBmp(null,res);
		assertEquals(0,res.palette.length);
	}
}
