/*
 * Group node that holds child nodes, a transform built from pivot, rotation, scale and
 * translation, an optional clip path, and a color it tries to infer from its children. Setters
 * record new values, mark the matrix or clip path dirty, and call invokeCallback. onEvent rebuilds
 * whatever is dirty, then applies the transform and clip to the event's layout scope. It
 * dispatches the event to each child in list order and restores the scope afterwards. Children
 * report changes through one shared callback that updates this group's color and forwards to this
 * group's own listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VGroup extends CallbackHandler {
	public Action invalidateListener;
	/**
	 * dirty means matrix no longer matches the transform fields; the constructor sets it to true,
	 * so the first onEvent always builds the matrix.
	 */
	public boolean dirty;
	public float[] matrix;
	/**
	 * One callback object shared by every child added through insertChild.
	 */
	public final Action invalidateCallback;
	public String name = "";
	public float rotation;
	public float scaleX = 1.0F;
	public float scaleY = 1.0F;
	public float pivotX;
	public float pivotY;
	public float translationX;
	public float translationY;
	public PathHandle clipPath;
	public final List children = new ArrayList();
	/**
	 * Cleared by invalidateColor and set back to true by nothing in this class; once false,
	 * setColor and setColorFromBrush ignore all input and color stays unspecified.
	 */
	public boolean clipEnabled = true;
	public long color = ColorFactory.Companion.unspecified();
	/**
	 * An empty list means no clip; hasClipPath tests exactly this.
	 */
	public List clipPathData = ColorUtils.emptyPathData();
	public boolean clipPathDirty = true;

	@Override
	public void onEvent(Event event) {
		// Dirty state is resolved before drawing so that the transform and clip below reflect the
		// latest setter calls.
		if (this.dirty) {
			this.updateMatrix();
			this.dirty = false;
		}

		if (this.clipPathDirty) {
			this.updateClipPath();
			this.clipPathDirty = false;
		}

		LayoutNodeScope ui = event.getLayoutScope();
		// The measured size and owner state are saved here and put back in the finally block, so
		// they are restored even if a child throws.
		long size = ui.getMeasuredSize();
		ui.getAlignment().measureOwner();
		try {
			MeasurePolicy2 alignment = ui.getMeasurePolicy();
			float[] matrix = this.matrix;
			if (matrix != null) {
				alignment.transform(MatrixUtils.of(matrix).toMatrix());
			}

			PathHandle clipPath = this.clipPath;
			// A path left over from earlier clip data is ignored once clipPathData is empty.
			if (this.hasClipPath() && clipPath != null) {
				MeasurePolicy2.clipPath$default(alignment, clipPath, 0, 2, null);
			}

			List childList = this.children;
			int count = childList.size();
			for (int i = 0; i < count; i++) {
				((CallbackHandler) childList.get(i)).onEvent(event);
			}
		} finally {
			ui.getAlignment().restoreOwner();
			ui.setMeasuredSize(size);
		}
	}

	@Override
	public Action getCallback() {
		return this.invalidateListener;
	}

	@Override
	public void setCallback(Action callback) {
		this.invalidateListener = callback;
	}

	public final int getChildCount() {
		return this.children.size();
	}

	public final long getColor() {
		return this.color;
	}

	public final boolean hasClipPath() {
		return !((Collection)this.clipPathData).isEmpty();
	}

	public VGroup() {
		super(null);
		// Updates this group's color from the changed child, then forwards the change to this group's listener.
		final class ChildChangedCallback extends Lambda implements Action {
			ChildChangedCallback() {
				super(1);
			}

			public final void invoke(CallbackHandler child) {
				VGroup.onChildChanged(VGroup.this, child);
				Action listener = VGroup.this.getCallback();
				if (listener != null) {
					listener.invoke(child);
				}
			}

			@Override
			public Object invoke(Object child) {
				this.invoke((CallbackHandler) child);
				return Unit.INSTANCE;
			}
		}
		this.invalidateCallback = new ChildChangedCallback();
		this.name = "";
		this.scaleX = 1.0F;
		this.scaleY = 1.0F;
		this.dirty = true;
	}

	public static void onChildChanged(VGroup owner, CallbackHandler changedElement) {
		owner.inheritColorFrom(changedElement);
	}

	/**
	 * An index inside the list replaces the child there rather than shifting; any larger index
	 * appends. With two children, insertChild(5, x) puts x at index 2.
	 */
	public final void insertChild(int index, CallbackHandler instance) {
		if (index < this.getChildCount()) {
			this.children.set(index, instance);
		} else {
			this.children.add(instance);
		}

		this.inheritColorFrom(instance);
		// The child gets the shared callback so that its later changes reach onChildChanged.
		instance.setCallback(this.invalidateCallback);
		this.invokeCallback();
	}

	public final boolean isClipEnabled() {
		return this.clipEnabled;
	}

	public final void invalidateColor() {
		this.clipEnabled = false;
		this.color = ColorFactory.Companion.unspecified();
	}

	public final void setColorFromBrush(Brush brush) {
		if (this.clipEnabled) {
			// A null brush leaves the color untouched; any brush other than SolidColor stops color
			// tracking.
			if (brush != null) {
				if (brush instanceof SolidColor) {
						this.setColor(((SolidColor)brush).getValue());
				} else {
						this.invalidateColor();
				}
			}
		}
	}

	public final void setColor(long newColor) {
		if (!this.clipEnabled) {
		    return;
		}
		// 16L is the value of an unspecified color
		if (newColor != 16L) {
		    // The first specified color is adopted, an equal one changes nothing, and a different
		    // one calls invalidateColor: unspecified, then A, then A again keeps A, then B clears
		    // tracking.
		    long current = this.color;
		    if (current == 16L) {
		        this.color = newColor;
            } else if (!ColorUtils.colorsEqual(current, newColor)) {
		        this.invalidateColor();
		    }
		}
	}

	public final void inheritColorFrom(CallbackHandler node) {
		if (node instanceof VPath) {
			VPath path = (VPath) node;
			this.setColorFromBrush(path.getFill());
			this.setColorFromBrush(path.getStroke());
		} else if (node instanceof VGroup) {
			VGroup group = (VGroup) node;
			// A child group that has stopped tracking makes this group stop too.
			if (group.clipEnabled && this.clipEnabled) {
				this.setColor(group.color);
			} else {
				this.invalidateColor();
			}
		}
	}

	public final void setClipPathData(List clipPathData) {
		this.clipPathData = clipPathData;
		// Only flags the path; updateClipPath runs on the next onEvent.
		this.clipPathDirty = true;
		this.invokeCallback();
	}

	public final void setName(String name) {
		this.name = name;
		this.invokeCallback();
	}

	public final void setPivotX(float pivotX) {
		this.pivotX = pivotX;
		this.dirty = true;
		this.invokeCallback();
	}

	public final void setPivotY(float pivotY) {
		this.pivotY = pivotY;
		this.dirty = true;
		this.invokeCallback();
	}

	public final void setRotation(float rotation) {
		this.rotation = rotation;
		this.dirty = true;
		this.invokeCallback();
	}

	public final void setScaleX(float scaleX) {
		this.scaleX = scaleX;
		this.dirty = true;
		this.invokeCallback();
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("VGroup: ");
		stringBuilder.append(this.name);

		List childList = this.children;
		int count = childList.size();
		// Each child goes on its own tab-prefixed line; nothing separates the name from the first
		// child.
		for (int i = 0; i < count; i++) {
			CallbackHandler child = (CallbackHandler) childList.get(i);
			stringBuilder.append("\t");
			stringBuilder.append(child.toString());
			stringBuilder.append("\n");
		}

		return stringBuilder.toString();
	}

	public final void setScaleY(float scaleY) {
		this.scaleY = scaleY;
		this.dirty = true;
		this.invokeCallback();
	}

	public final void setTranslationX(float translationX) {
		this.translationX = translationX;
		this.dirty = true;
		this.invokeCallback();
	}

	public final void setTranslationY(float translationY) {
		this.translationY = translationY;
		this.dirty = true;
		this.invokeCallback();
	}

	public final void updateClipPath() {
		if (this.hasClipPath()) {
			PathHandle path = this.clipPath;
			if (path == null) {
				// The PathHandle is created once and reused for later clip data.
				path = PathFactory.create();
				this.clipPath = path;
			}

			ClipPathUtils.applyPathData(this.clipPathData, path);
		}
	}

	public final void updateMatrix() {
		float[] matrix = this.matrix;
		if (matrix == null) {
		        matrix = MatrixUtils.identity$default(null, 1, null);
				this.matrix = matrix;
		}
		else {
		        MatrixUtils.reset(matrix);
		}

		// The pivot offset is added in this first step and subtracted in the last, bracketing the
		// rotation and the scale; translation appears only here.
		MatrixUtils.translate$default(matrix, this.pivotX + this.translationX, this.pivotY + this.translationY, 0.0F, 4, null);
		MatrixUtils.rotate(matrix, this.rotation);
		MatrixUtils.scale(matrix, this.scaleX, this.scaleY, 1.0F);
		MatrixUtils.translate$default(matrix, -this.pivotX, -this.pivotY, 0.0F, 4, null);
	}
}
