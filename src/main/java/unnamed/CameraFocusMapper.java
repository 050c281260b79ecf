/*
 * Works as a converter with fixed state: the constructor fixes the rotation angle from the camera
 * angles and keeps the preview size, and each call then maps one point or rectangle on its own.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;

// Maps view points into the camera's -1000..1000 area space, rotated by the sensor offset.
public class CameraFocusMapper implements hs3
{
	public static final CameraLogger LOG = CameraLogger.create(CameraFocusMapper.class.getSimpleName());
	
	public final int sensorOrientation;
	public final Size       previewSize;
	
	public CameraFocusMapper(Angles cameraView, Size previewSize)
	{
		// Stored in degrees as the negated sensor-to-view offset, which is the angle toCameraPoint
		// rotates by.
		this.sensorOrientation = -cameraView.offset(AngleReference.SENSOR, AngleReference.VIEW, Axis.ABSOLUTE);
		this.previewSize = previewSize;
	}
	
	@Override
	public PointF toCameraPoint(PointF in)
	{
		PointF scaled = new PointF();
		// Normalizes to 0..1 over the preview width, then stretches to -1000..1000; on a 1000-wide
		// preview, x = 250 gives 0.25 * 2000 - 1000 = -500.
		scaled.x = (in.x / previewSize.getWidth()) * 2000 + (-1000);
		scaled.y = (in.y / previewSize.getHeight()) * 2000 + (-1000);
		
		PointF rotated = new PointF();
		// Converts degrees to radians for the 2D rotation matrix below: with 90 degrees, (-500, 0)
		// becomes (0, -500).
		double radians = (sensorOrientation * Math.PI) / 180;
		rotated.x = (float) (scaled.x * Math.cos(radians) - scaled.y * Math.sin(radians));
		rotated.y = (float) (scaled.x * Math.sin(radians) + scaled.y * Math.cos(radians));
		
		LOG.log("scaled:", scaled, "rotated:", rotated);
		
		return rotated;
	}
	
	@Override
	public Camera.Area toCameraArea(RectF in, int weight)
	{
		Rect rect = new Rect();
		// Rounds each edge to the nearest integer, with no scaling or rotation, before wrapping it
		// with the weight.
		in.round(rect);
		
		return new Camera.Area(rect, weight);
	}
}
