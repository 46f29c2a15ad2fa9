/*
 * Checks FillerImpl.floodFill(bitmap,x,y,colour): the origin's white region is recoloured through
 * side neighbours only, the fill stops at black cells, filling with the same colour changes
 * nothing, and a large region is filled completely.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.util.Arrays;

import org.junit.Test;

public class FillerImplTest {

	private final FillerImpl filler=new FillerImpl();

	@Test
	public void fillStopsAtWallAndDiagonals() {
		Bitmap bmp=TestBitmaps.of(
			"  Z  ",
			"  Z  ");
		filler.floodFill(bmp,0,1,Color.RED);
		assertEquals(TestBitmaps.of(
			"RRZ  ",
			"RRZ  ").toString(),bmp.toString());
		// The origin's only white neighbours are diagonal.
		bmp=TestBitmaps.of(" Z ","Z Z"," Z ");
		filler.floodFill(bmp,1,1,Color.RED);
		assertEquals(TestBitmaps.of(" Z ","ZRZ"," Z ").toString(),bmp.toString());
	}

	/**
	 * The timeout turns a fill that never ends, as recolouring white with white could, into a
	 * failure.
	 */
	@Test(timeout=5000)
	public void sameColourLeavesBitmapUnchanged() {
		Bitmap bmp=TestBitmaps.of(" Z","  ");
		filler.floodFill(bmp,0,0,Color.WHITE);
		assertEquals(TestBitmaps.of(" Z","  ").toString(),bmp.toString());
	}

	@Test
	public void largeRegionFills() {
		// A 600 by 600 grid gives 360000 connected white cells, and all of them must turn red from
		// the centre.
		String[] rows=new String[600];
		Arrays.fill(rows," ".repeat(600));
		Bitmap bmp=TestBitmaps.of(rows);
		filler.floodFill(bmp,300,300,Color.RED);
		for (int y=0;y<600;y++) {
			for (int x=0;x<600;x++) {
				assertEquals(Color.RED,bmp.getPixel(x,y));
			}
		}
	}
}
