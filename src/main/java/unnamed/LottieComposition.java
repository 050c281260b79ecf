/*
 * Holds a parsed animation: frame range and rate, bounds, layers, precompositions, images, fonts
 * and characters, all filled in by a single init call. Lookups by name, by id and by precomp key
 * read the maps and lists passed to init, so they fail with a NullPointerException if run before
 * it. Alongside this, it collects warnings, a running render count, and two separate performance
 * switches: the tracker's enabled state and a plain boolean flag.
 */
package unnamed;

import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "WeakerAccess"})
public class LottieComposition {

  @SuppressWarnings("WeakerAccess")
  public final PerformanceTracker performanceTracker = new PerformanceTracker();
  // A set, so a repeated warning is stored once even though addWarning logs it every time.
  public final HashSet<String> warnings = new HashSet<>();

  public Map<String, List<LayerItem>> precomps;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public Rect bounds;
  public LayerIdMap layerIdMap;
  public Map<String, ImageAsset> images;
  public Map<String, Font> characters;
  public List<LayerItem> layers;
  public FontMap fontMap;

  public List<Layer> sortedLayers;
  public boolean performanceEnabled;

  public int renderCount = 0;


  public void addWarning(String warning) {
    Logger.warning(warning);
    warnings.add(warning);
  }

  public Rect getBounds() {
    return bounds;
  }

  public float getDurationMs() {
    // Frames divided by rate gives seconds; times 1000 and truncated to whole ms: 100 frames at 30
    // fps is 3333.33 ms and returns 3333.0. A zero rate with a nonzero duration gives
    // Long.MAX_VALUE, and zero over zero gives 0.
    return (long) ((getDurationFrames() / frameRate) * 1000);
  }

  public float getDurationFrames() {
    return endFrame - startFrame;
  }

  public FontMap getFontMap() {
    return fontMap;
  }

  public float getEndFrame() {
    return endFrame;
  }

  public Map<String, Font> getCharacters() {
    return characters;
  }

  public float getFrameRate() {
    return frameRate;
  }

  public Map<String, ImageAsset> getImages() {
    return images;
  }

  public List<LayerItem> getLayers() {
    return layers;
  }

  public Layer getLayerByName(String name) {
    // Returns the first match in sortedLayers order, or null when no layer matches.
    for (int i = 0, count = sortedLayers.size(); i < count; i++) {
      Layer layer = sortedLayers.get(i);
      if (layer.matchesName(name)) {
        return layer;
      }
    }
    return null;
  }

  public int getRenderCount() {
    return renderCount;
  }

  public PerformanceTracker getPerformanceTracker() {
    return performanceTracker;
  }

  public List<LayerItem> getLayersByName(String layerName) {
    // Looks the name up in the precomps map given to init; an absent key yields null.
    return precomps.get(layerName);
  }

  public float getStartFrame() {
    return startFrame;
  }


  public boolean isPerformanceEnabled() {
    return performanceEnabled;
  }

  public void addRenderCount(int count) {
    // Accumulates across calls; nothing here resets it.
    renderCount += count;
  }

  public void init(Rect bounds, float startFrame, float endFrame, float frameRate,
                   List<LayerItem> allLayers, LayerIdMap layerIdMap, Map<String, List<LayerItem>> precomps,
                   Map<String, ImageAsset> images, FontMap fontMap,
                   Map<String, Font> characters, List<Layer> sortedLayers) {
    this.bounds = bounds;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
    this.frameRate = frameRate;
    this.layers = allLayers;
    this.layerIdMap = layerIdMap;
    this.precomps = precomps;
    this.images = images;
    this.fontMap = fontMap;
    this.characters = characters;
    this.sortedLayers = sortedLayers;
  }

  public LayerItem getLayerById(long id) {
    return (LayerItem) layerIdMap.get(id);
  }

  // Only toggles the tracker; isPerformanceEnabled reads a different flag that
  // setPerformanceEnabled sets.
  @SuppressWarnings("WeakerAccess")
  public void setPerformanceTrackingEnabled(boolean enabled) {
    performanceTracker.setEnabled(enabled);
  }

  public void setPerformanceEnabled(boolean performanceEnabled) {
    this.performanceEnabled = performanceEnabled;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (LayerItem layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }
}
