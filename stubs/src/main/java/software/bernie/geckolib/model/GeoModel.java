// Stand-in for GeckoLib's GeoModel (stubs/): names the geo, texture and animation files; loads them once (a missing file is an error).
package software.bernie.geckolib.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.class_2960;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public abstract class GeoModel<T extends GeoAnimatable> {
    private BakedGeoModel baked;
    private Set<String> animations;

    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);

    public BakedGeoModel bake(T animatable) {
        // Only the first bake reads the files. Later calls return that result even if
        // getModelResource now names another file, unlike GeckoLib, which looks up the baked model
        // by its resource on each render.
        if (baked != null) return baked;
        Map<String, GeoBone> bones = new LinkedHashMap<>();
        JsonArray list = read(getModelResource(animatable)).getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject().getAsJsonArray("bones");
        for (JsonElement element : list == null ? new JsonArray() : list) {
            JsonObject bone = element.getAsJsonObject();
            JsonElement parent = bone.get("parent");
            JsonArray rotation = bone.getAsJsonArray("rotation");
            bones.put(bone.get("name").getAsString(), new GeoBone(parent == null ? null : bones.get(parent.getAsString()),
                    -radians(rotation, 0), -radians(rotation, 1), radians(rotation, 2)));
        }
        class_2960 texture = getTextureResource(animatable);
        if (!texture.exists()) throw new IllegalStateException("missing asset " + texture);
        animations = read(getAnimationResource(animatable)).getAsJsonObject("animations").keySet();
        return baked = new BakedGeoModel(bones);
    }

    public Set<String> getAnimationNames() { return animations; }

    private static float radians(JsonArray rotation, int axis) { return rotation == null ? 0 : (float) Math.toRadians(rotation.get(axis).getAsDouble()); }

    private static JsonObject read(class_2960 id) {
        try (Reader reader = new InputStreamReader(id.open(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
