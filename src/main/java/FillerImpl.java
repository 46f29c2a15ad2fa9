import java.awt.Color;

/**
 * FillerTester calls floodFill on a copy of each source bitmap and compares the result with its
 * own recursive fill.
 */
public class FillerImpl {
	
	/**
	 * Fill the same-colored region around (x,y) with FillColor.
	 * @param bmp: Bitmap to change.
	 * @param x: X-Coordinate of origin.
	 * @param y: Y-Coordinate of origin.
	 * @param fillColor: Color to use to flood-fill.
	 */
	public void floodFill(Bitmap bmp,int x,int y,Color fillColor) {
		// replace this line with your implementation !
		
	}
}
