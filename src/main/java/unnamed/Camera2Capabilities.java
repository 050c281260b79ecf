/*
 * Fills the inherited option collections of CameraOptions from the Camera2 characteristics of one
 * camera. Each platform constant is translated through Camera2Mapper.a(), and values it maps to
 * null are skipped. Facings are gathered from every camera on the device, while all other options
 * come from the camera named by cameraId. Picture and video sizes are swapped to height by width
 * when isPortrait is true. The constructor throws when the stream configuration map is missing or
 * when imageFormat is not among its output formats.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;

import java.util.Set;

public class Camera2Capabilities extends CameraOptions {

	public Camera2Capabilities(CameraManager cameraManager, String cameraId, boolean isPortrait, int imageFormat)
			throws CameraAccessException {
		Camera2Mapper cameraTranslator = Camera2Mapper.a();
		CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

		// Facings come from the whole id list, not just cameraId; each getCameraCharacteristics
		// call can throw CameraAccessException out of the constructor.
		for (final String id : cameraManager.getCameraIdList()) {
			Integer facing = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
			if (facing != null) {
				Facing cameraFacing = cameraTranslator.g(facing);
				if (cameraFacing != null) {
					b.add(cameraFacing);
				}
			}
		}

		int[] awbModes = characteristics.get(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES);
		for (int aAwbModes : awbModes) {
			WhiteBalance awbMode = cameraTranslator.j(aAwbModes);
			if (awbMode != null) {
				a.add(awbMode);
			}
		}

		// Flash.OFF is added first so c is never empty; modes from h are added only when a flash
		// unit is reported as available.
		c.add(Flash.OFF);
		Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
		if (available != null && available) {
			int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
			for (int aeMode : aeModes) {
				Set<Flash> flash = cameraTranslator.h(aeMode);
				c.addAll(flash);
			}
		}

		// Hdr.OFF is added first; each scene mode that i maps to non-null follows it.
		d.add(Hdr.OFF);

		int[] availableSceneModes = characteristics.get(CameraCharacteristics.CONTROL_AVAILABLE_SCENE_MODES);
		for (int availableSceneMode : availableSceneModes) {
			Hdr sceneMode = cameraTranslator.i(availableSceneMode);
			if (sceneMode != null) {
				d.add(sceneMode);
			}
		}

		Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
		if (maxZoom != null) {
			// k is true only when the maximum digital zoom exceeds 1; a missing value leaves k
			// unchanged.
			k = maxZoom > 1;
		}

		Integer numAf = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
		Integer numAE = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
		Integer numAwb = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
		// o is true when AF, AE or AWB allows at least one metering region.
		o = (numAf != null && numAf > 0) || (numAE != null && numAE > 0) || (numAwb != null && numAwb > 0);

		Range<Integer> aeCompensationRange = characteristics.get(
				CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
		Rational aeCompensationStep = characteristics
				.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);

		// A zero step is excluded before dividing. Each bound is divided by the step, so a range
		// of -12..12 with a step of 1/2 gives m = -24 and n = 24.
		if (aeCompensationRange != null && aeCompensationStep != null &&
			aeCompensationStep.floatValue() != 0f) {
			m = (float) (int) aeCompensationRange.getLower() /
				aeCompensationStep.floatValue();
			n = (float) (int) aeCompensationRange.getUpper() /
				aeCompensationStep.floatValue();
		}
		// l is true only when both m and n are nonzero, so a one-sided range such as 0..12 gives
		// false.
		l = m != 0 && n != 0;

		StreamConfigurationMap map = characteristics
				.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
		if (map == null) {
			throw new RuntimeException("StreamConfigurationMap is null. Should not happen.");
		}

		boolean pictureFormatSupported = false;
		for (int format : map.getOutputFormats()) {
			if (format == imageFormat) {
				pictureFormatSupported = true;
				break;
			}
		}
		if (!pictureFormatSupported) {
			throw new IllegalStateException("Picture format not supported: " + imageFormat);
		}

		for (android.util.Size s : map.getOutputSizes(imageFormat)) {
			// In portrait each size is swapped, so 4032x3024 is stored as 3024x4032, and its
			// aspect ratio comes from the swapped values.
			int width = isPortrait ? s.getHeight() : s.getWidth();
			int height = isPortrait ? s.getWidth() : s.getHeight();
			e.add(new Size(width, height));
			g.add(AspectRatio.j(width, height));
		}

		// the profile for the largest possible size bounds the supported video sizes
		CamcorderProfile maxCamcorderProfile = CamcorderProfiles.b(cameraId, new Size(Integer.MAX_VALUE, Integer.MAX_VALUE));
		Size maxSize = new Size(maxCamcorderProfile.videoFrameWidth, maxCamcorderProfile.videoFrameHeight);

		for (android.util.Size s : map.getOutputSizes(MediaRecorder.class)) {
			// A recorder size is kept only when both of its dimensions fit within maxSize, checked
			// before the portrait swap.
			if (s.getWidth() <= maxSize.g() && s.getHeight() <= maxSize.f()) {
				int width = isPortrait ? s.getHeight() : s.getWidth();
				int height = isPortrait ? s.getWidth() : s.getHeight();
				f.add(new Size(width, height));
				h.add(AspectRatio.j(width, height));
			}
		}

		Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
		// p starts at Float.MAX_VALUE and q at -Float.MAX_VALUE so the first range replaces both.
		// For example, ranges 15..30 and 7..24 give p = 7 and q = 30.
		if (fpsRanges != null) {
			p = Float.MAX_VALUE;
			q = -Float.MAX_VALUE;
			for (Range<Integer> fpsRange : fpsRanges) {
				p = Math.min(p, (float) (int) fpsRange.getLower());
				q = Math.max(q, (float) (int) fpsRange.getUpper());
			}
		} else {
			p = 0;
			q = 0;
		}

		// JPEG is always listed; DNG is added when the RAW capability is reported.
		i.add(PictureFormat.JPEG);
		int[] capabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
		if (capabilities != null) {
			for (int c : capabilities) {
				if (c == CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_RAW) {
					i.add(PictureFormat.DNG);
				}
			}
		}

		// YUV_420_888 is listed first, followed by every output format for which getBitsPerPixel
		// returns a positive value; it returns -1 for unknown formats.
		j.add(ImageFormat.YUV_420_888);
		for (final int f : map.getOutputFormats()) {
			if (ImageFormat.getBitsPerPixel(f) > 0) {
				j.add(f);
			}
		}
	}
}
