/*
 * Draws ripples for a node through an Android RippleHostView rather than directly on the Compose
 * canvas. addRipple lazily attaches a RippleContainer to the nearest ViewGroup of the current
 * View, takes a host view from it and starts the press there. drawRipples then draws that host
 * view into the native canvas, while removeRipple and onResetRippleHostView end it or drop it.
 * Each change of host view invalidates drawing.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.ripple.RippleContainer;
import androidx.compose.material.ripple.RippleHostView;

public final class RippleIndicationNode extends BaseRippleNode implements RippleHostOwner {
   public RippleContainer rippleContainer;
   public RippleHostView rippleHostView;

   public RippleIndicationNode(InteractionStream interactionSource, boolean bounded, float radius, ColorSource color, Function0 rippleAlpha) {
      super(interactionSource, bounded, radius, color, rippleAlpha, null);
   }

   public RippleIndicationNode(InteractionStream interactionSource, boolean bounded, float radius, ColorSource color, Function0 rippleAlpha, DefaultConstructorMarker marker) {
      this(interactionSource, bounded, radius, color, rippleAlpha);
   }

   @Override
   public void L1() {
      // Does nothing until getOrCreateRippleContainer has created a container.
      RippleContainer container = this.rippleContainer;
      if (container != null) {
         container.a(this);
      }

   }

   @Override
   public void addRipple(PressGesture.Press interaction, long size, float targetRadius) {
      RippleContainer container = this.getOrCreateRippleContainer();
      RippleHostView hostView = container.b(this);
      // The radius is rounded to whole pixels, so 12.6 becomes 13. The pressed alpha is read fresh
      // from rippleAlpha, and a RippleReset is handed over whose invoke redraws this node.
      hostView.b(interaction, this.getBounded(), size, Rounding.roundToInt(targetRadius), this.getRippleColor(), ((RippleAlphaValues)this.getRippleAlpha().invoke()).getPressedAlpha(), new RippleReset());
      this.setRippleHostView(hostView);
   }

   @Override
   public void drawRipples(DrawingScope scope) {
      ComposeCanvas canvas = scope.getDrawContext().getCanvas();
      RippleHostView hostView = this.rippleHostView;
      if (hostView != null) {
         // Size, color and alpha are pushed to the host view on every draw, so any change made
         // since addRipple reaches the next frame.
         hostView.setRippleProperties_07v42R4(this.getRippleSize(), this.getRippleColor(), ((RippleAlphaValues)this.getRippleAlpha().invoke()).getPressedAlpha());
         hostView.draw(CanvasInterop.getNativeCanvas(canvas));
      }

   }

   @Override
   public void removeRipple(PressGesture.Press interaction) {
      RippleHostView hostView = this.rippleHostView;
      if (hostView != null) {
         hostView.e();
      }

   }

   public final RippleContainer getOrCreateRippleContainer() {
      RippleContainer container = this.rippleContainer;
      if (container != null) {
         Intrinsics.checkNotNull(container);
         return container;
      } else {
         View view = (View)CompositionLocalNodes.currentValueOf(this, androidx.compose.ui.platform.h.j());
         // The container is created once and cached in rippleContainer, and later calls return the
         // cached one.
         RippleContainer created = RippleContainers.attachRippleContainer(RippleContainers.findNearestViewGroup(view));
         this.rippleContainer = created;
         Intrinsics.checkNotNull(created);
         return created;
      }
   }

   @Override
   public void onResetRippleHostView() {
      this.setRippleHostView((RippleHostView)null);
   }

   public final void setRippleHostView(RippleHostView value) {
      this.rippleHostView = value;
      // Invalidating draw makes drawRipples run again, so a newly set host view gets drawn and a
      // cleared one stops being drawn.
      DrawNodes.invalidateDraw(this);
   }

   // Redraws this node when the ripple host view asks for it.
   final class RippleReset extends Lambda implements Function0 {
      public RippleReset() {
         super(0);
      }

      public final void reset() {
         DrawNodes.invalidateDraw(RippleIndicationNode.this);
      }

      @Override
      public Object invoke() {
         this.reset();
         return UnitValue.INSTANCE;
      }
   }
}
