import java.awt.Color;
import java.util.ArrayDeque;
import java.util.Deque;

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
		// Read before filling. Every pixel of this colour that is 4-connected to the origin
		// becomes fillColor; filling with the same colour would change nothing.
		Color refColor=bmp.getPixel(x,y);
		if (refColor.equals(fillColor)) {
			return;
		}
		// An explicit stack instead of recursion, so a large region can't overflow the call stack.
		Deque<int[]> todo=new ArrayDeque<int[]>();
		todo.push(new int[] {x,y});
		while (!todo.isEmpty()) {
			int[] p=todo.pop();
			int px=p[0];
			int py=p[1];
			if ((px>=0)&&(py>=0)&&(px<bmp.getWidth())&&(py<bmp.getHeight())&&bmp.getPixel(px,py).equals(refColor)) {
				bmp.setPixel(px,py,fillColor);
				todo.push(new int[] {px-1,py});
				todo.push(new int[] {px+1,py});
				todo.push(new int[] {px,py-1});
				todo.push(new int[] {px,py+1});
			}
		}
	}
}
