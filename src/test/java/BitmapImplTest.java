/*
 * Checks BitmapImpl on bitmaps built by TestBitmaps: setPixel values come back from getPixel, copy
 * gives an independent bitmap, toString prints one character per cell, and bad input throws the
 * expected exception and message.
 */
import static org.junit.Assert.*;

import java.awt.Color;

import org.junit.Test;

public class BitmapImplTest {

	@Test
	public void pixelsSetAndReadBack() {
		Bitmap bmp=TestBitmaps.of("   ","   ");
		bmp.setPixel(2,1,Color.GREEN);
		assertEquals(3,bmp.getWidth());
		assertEquals(2,bmp.getHeight());
		assertEquals(Color.GREEN,bmp.getPixel(2,1));
		// Cell (1,1) is never set, so it keeps the white that a space in the row string gives.
		assertEquals(Color.WHITE,bmp.getPixel(1,1));
	}

	@Test
	public void copyIsDeep() {
		Bitmap bmp=TestBitmaps.of("Z ");
		Bitmap copy=bmp.copy();
		copy.setPixel(1,0,Color.RED);
		// Writing to the copy leaves the source's pixel white, so the two share no pixel storage.
		assertEquals(Color.WHITE,bmp.getPixel(1,0));
		assertEquals(Color.RED,copy.getPixel(1,0));
		assertEquals(Color.BLACK,copy.getPixel(0,0));
	}

	@Test
	public void toStringShowsOneCharacterCells() {
		Bitmap bmp=TestBitmaps.of("Z R","   ");
		bmp.setPixel(0,1,Color.GREEN);
		bmp.setPixel(1,1,Color.BLUE);
		bmp.setPixel(2,1,Color.YELLOW);
		// Cells are separated by commas, and every row, the last included, ends with a newline.
		assertEquals("Z, ,R\nG,B, \n",bmp.toString());
	}

	@Test
	public void errorPaths() {
		assertThrows(NullPointerException.class,() -> new BitmapImpl(null));
		assertThrows(RuntimeException.class,() -> new BitmapImpl(new Color[0][]));
		Bitmap bmp=TestBitmaps.of("  ","  ");
		assertThrows(NullPointerException.class,() -> bmp.setPixel(0,0,null));
		assertEquals("X-Coordinate < 0 (-1)",
			assertThrows(ArrayIndexOutOfBoundsException.class,() -> bmp.getPixel(-1,0)).getMessage());
		assertEquals("Y-Coordinate < 0 (-1)",
			assertThrows(ArrayIndexOutOfBoundsException.class,() -> bmp.setPixel(0,-1,Color.RED)).getMessage());
		// With width 2 the valid x values are 0 and 1, so x=2 fails the upper bound; the message
		// gives the bound, then the value.
		assertEquals("X-Coordinate >= 2 (2)",
			assertThrows(ArrayIndexOutOfBoundsException.class,() -> bmp.getPixel(2,0)).getMessage());
		assertEquals("Y-Coordinate >= 2 (5)",
			assertThrows(ArrayIndexOutOfBoundsException.class,() -> bmp.getPixel(0,5)).getMessage());
	}
}
