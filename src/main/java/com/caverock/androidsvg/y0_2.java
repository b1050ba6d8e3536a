package com.caverock.androidsvg;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.solsavan.core.utils.extensions.AppHelpers;

import textprocessing.ActionBase;

/*
 * Text helper with two modes, chosen by the constructor:
 * mode 0 appends the text outlines to the given clip path,
 * mode 1 collects the bounds of the text (and of referenced text paths) in a RectF.
 */
public final class y0_2 extends ActionBase {
	public final int g;
	public final B0_2 j;
	public final Object k;
	public float h;
	public final float i;
	
	
	/**
	 * Bounds mode: k starts as an empty RectF that each run grows by union; h advances per text
	 * run while i stays fixed.
	 */
	public y0_2(final B0_2 renderer, final float x, final float y) {
		this.g = 1;
		this.j = renderer;
		this.k = new RectF();
		this.h = x;
		this.i = y;
	}
	
	
	/**
	 * Clip mode: outlines are appended to the caller's own path object rather than a new one.
	 */
	public y0_2(final B0_2 renderer, final float x, final float y, final Path clipPath) {
		this.g = 0;
		this.j = renderer;
		this.h = x;
		this.i = y;
		this.k = clipPath;
	}
	
	
	@Override
	public final boolean acceptsNode(final l0_2 node) {
		switch (g) {
			case 0: {
				boolean accepted;
				if (node instanceof m0_2) {
					// Text paths are not outlined here; the node is rejected with a warning.
					AppHelpers.reportWarning("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
					accepted = false;
				} else {
					accepted = true;
				}
				return accepted;
			}
			default: {
				boolean accepted = true;
				if (node instanceof m0_2) {
					
					final m0_2 tpath = (m0_2)node;
					
					//	Lookup the referenced path
					final Y_2 ref = node.a.e(tpath.n);
					// A missing reference is only logged; the node is still rejected below.
					if (ref == null) {
						B0_2.o("TextPath path reference '%s' not found", tpath.n);
					} else {
						final J_2 svgPath = (J_2)ref;
						final Path path = new v0_2(svgPath.o).a;
						final Matrix transform = svgPath.n;
						if (transform != null) {
							// Apply the path's own transform first so the bounds cover the
							// transformed path.
							path.transform(transform);
						}
						
						final RectF pathBounds = new RectF();
						path.computeBounds(pathBounds, true);
						((RectF) k).union( pathBounds );
					}
					accepted = false;
				}
				return accepted;
			}
		}
	}

	
	@Override
	public final void processText(final String text) {
		switch (g) {
			case 0: {
				final B0_2 renderer = this.j;
				
				//	Add the text outline to the clip path
				if (renderer.W()) {
					final Path textPath = new Path();
					renderer.c.d.getTextPath(text, 0, text.length(), this.h, i, textPath);
					((Path) k).addPath(textPath);
				}
				
				//	Move the next text position
				this.h += renderer.c.d.measureText(text);
				return;
			}
			default: {
				final B0_2 renderer = this.j;
				
				//	If needed, measure the text bounds
				if (renderer.W()) {
					final Rect pathBounds = new Rect();
					renderer.c.d.getTextBounds(text, 0, text.length(), pathBounds);
					
					final RectF pathBoundsF = new RectF(pathBounds);
					// getTextBounds is relative to the pen origin, so shift by (h, i): bounds
					// (0,-10,30,2) at pen (5,20) become (5,10,35,22).
					pathBoundsF.offset(this.h, i);
					((RectF) k).union(pathBoundsF);
				}
				
				//	Move the next text position
				this.h += renderer.c.d.measureText(text);
				return;
			}
		}
	}
}
