// Stand-in for Veil's ShaderUniformAccess (stubs/): a shader uniform that can be set.
package foundry.veil.api.client.render.shader.uniform;

public interface ShaderUniformAccess {
    void setFloat(float value);
}
