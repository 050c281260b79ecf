/*
 * Gathers gm5 nodes by passing an AddToListAdapter over a vx3 to hm5.e, sorts them, and turns the
 * last one into a ds0 and an Android ScrollCaptureTarget. That target is handed to the given
 * consumer. The handler also serves as the ds0 callback: a sets active to true, b sets it to
 * false, and isActive reads that state.
 */
package unnamed;

import android.graphics.Point;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;

public final class ScrollCaptureHandler implements ds0.a {
	public final sx3 active = wy5.f(false, null, 2, null);

	public final void attachScrollCapture(
			View sc, jq5 pointerInput, vy0 coroutineScope,
			Consumer<ScrollCaptureTarget> setScrollCaptureTarget
	) {
		vx3 nodes = new vx3(new gm5[16], 0);
		hm5.e(pointerInput.a(), 0, new AddToListAdapter(nodes), 2, null);
		// Ordered by both selectors; the last entry is the one used.
		nodes.C(up0.b(PriorityKeySelector.INSTANCE, SizeKeySelector.INSTANCE));

		gm5 capturableNode = nodes.r() ? null : (gm5) nodes.o()[nodes.p() - 1];
		// An empty list yields no target, so the consumer is not called.
		if (capturableNode == null) return;
		ds0 capture = new ds0(
				capturableNode.c(), capturableNode.d(),
				gz0.a(coroutineScope), this
		);
		ScrollCaptureTarget target = em5.a(
				sc, v45.a(ur2.b(x93.b(capturableNode.a()))),
				new Point(
					nr2.f(capturableNode.d().i()), nr2.g(capturableNode.d().i())
				),
				cm5.a(capture)
		);
		target.setScrollBounds(v45.a(capturableNode.d()));
		setScrollCaptureTarget.accept(target);
	}

	public final boolean isActive() {
		return (Boolean) active.getValue();
	}

	public final void setActive(boolean isActive) {
		active.setValue(isActive);
	}

	@Override public void a() {
		setActive(true);
	}
	@Override public void b() {
		setActive(false);
	}
}
