// Stand-in for GeckoLib's GeoItem: marks an item drawn with a GeckoLib model (no animation here).
package software.bernie.geckolib.animatable;

public interface GeoItem {
}
