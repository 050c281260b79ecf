/*
 * Value holder for a drawing stroke: a color, a stroke width and a Path that must not be null. Two
 * strokes are equal when color and width match and their paths compare equal through
 * Intrinsics.areEqual. hashCode combines the same three fields, in the same order, with factor 31,
 * so equal strokes hash alike.
 */
package unnamed;

import android.graphics.Path;
import kotlin.jvm.internal.Intrinsics;

public final class Stroke {
	public int color;

	public int strokeWidth;

	public Path path;

	public Stroke(int color, int strokeWidth, Path path) {
		Intrinsics.checkNotNullParameter(path, "path");

		this.color = color;
		this.strokeWidth = strokeWidth;
		this.path = path;
	}

	public final int getColor() {
		return color;
	}

	public final Path getPath() {
		return path;
	}

	public final int getStrokeWidth() {
		return strokeWidth;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Stroke)) {
			return false;
		} else {
			Stroke o = (Stroke) other;
			if (this.color != o.color) {
				return false;
			} else if (this.strokeWidth != o.strokeWidth) {
				return false;
			} else {
				return Intrinsics.areEqual(this.path, o.path);
			}
		}
	}

	@Override
	public int hashCode() {
		int result = Integer.hashCode(this.color);
		result = result * 31 + Integer.hashCode(this.strokeWidth);
		result = result * 31 + this.path.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "Stroke(color=" + this.color + ", strokeWidth=" + this.strokeWidth + ", path=" + this.path + ')';
	}
}
