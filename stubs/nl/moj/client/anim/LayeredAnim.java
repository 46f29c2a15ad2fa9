package nl.moj.client.anim;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the contest host's layered animation. The host's renderer is not rebuilt: this
 * keeps what it is handed, in public fields, and draws nothing.
 */
public class LayeredAnim implements Anim {
	public final List<AnimFrame> frames=new ArrayList<>();
	public final List<BitMapResource> bitmaps=new ArrayList<>();

	public AnimFrame createNewFrame() {
		AnimFrame f=new AnimFrame();
		frames.add(f);
		return f;
	}

	public BitMapResource createBitmapResource() {
		BitMapResource b=new BitMapResource();
		bitmaps.add(b);
		return b;
	}

	public static class AnimFrame {
		public final List<BitMapResource> resources=new ArrayList<>();
		/** {x,y,layer} for each resource, in the same order. */
		public final List<int[]> positions=new ArrayList<>();

		public void add(BitMapResource r,int x,int y,int layer) {
			resources.add(r);
			positions.add(new int[] {x,y,layer});
		}
	}

	public static class BitMapResource {
		public Color[] palette;
		/** indexes[y][x] points into palette. */
		public byte[][] indexes;

		public void setImageData(Color[] palette,byte[][] indexes) {
			this.palette=palette;
			this.indexes=indexes;
		}
	}
}
