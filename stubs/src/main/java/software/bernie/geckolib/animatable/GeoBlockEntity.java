// Stand-in for GeckoLib's GeoBlockEntity (stubs/): an animatable block entity.
package software.bernie.geckolib.animatable;

public interface GeoBlockEntity extends GeoAnimatable {
}
