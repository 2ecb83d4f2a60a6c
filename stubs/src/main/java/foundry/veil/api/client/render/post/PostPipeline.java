// Stand-in for Veil's PostPipeline (stubs/): a pipeline file's stages; hands out the float uniforms their fragment shaders declare.
package foundry.veil.api.client.render.post;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import foundry.veil.api.client.render.shader.uniform.ShaderUniformAccess;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;
import net.minecraft.class_2960;
import net.minecraft.client.main.Main;

public class PostPipeline {
    private final String fragmentSources;

    private PostPipeline(String fragmentSources) { this.fragmentSources = fragmentSources; }

    static PostPipeline load(class_2960 id) {
        class_2960 file = class_2960.method_60655(id.namespace(), "pinwheel/post/" + id.path() + ".json");
        if (!file.exists()) return null;
        StringBuilder sources = new StringBuilder();
        for (JsonElement stage : JsonParser.parseString(text(file)).getAsJsonObject().getAsJsonArray("stages")) {
            JsonElement shader = stage.getAsJsonObject().get("shader");
            if (shader == null) continue;
            JsonElement fragment = JsonParser.parseString(text(program(shader, ".json"))).getAsJsonObject().get("fragment");
            sources.append(text(program(fragment, ".fsh"))).append('\n');
        }
        return new PostPipeline(sources.toString());
    }

    /**
     * A uniform exists here only if some fragment source has a line declaring it as a single
     * float, and setFloat prints the value rather than setting it on a shader as Veil does.
     */
    public ShaderUniformAccess getUniform(String name) {
        if (!Pattern.compile("(?m)^\\s*uniform\\s+float\\s+" + Pattern.quote(name) + "\\s*;").matcher(fragmentSources).find()) return null;
        return value -> Main.out("uniform " + name + " = " + value);
    }

    private static class_2960 program(JsonElement name, String extension) {
        class_2960 id = class_2960.parse(name.getAsString());
        return class_2960.method_60655(id.namespace(), "pinwheel/shaders/program/" + id.path() + extension);
    }

    private static String text(class_2960 file) {
        try (InputStream in = file.open()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public interface Context {
    }
}
