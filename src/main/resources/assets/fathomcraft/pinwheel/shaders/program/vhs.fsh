uniform sampler2D DiffuseSampler0;
uniform float uIsSurvival;

in vec2 texCoord;
out vec4 fragColor;

void main() {
    vec4 color = texture(DiffuseSampler0, texCoord);
    float grey = dot(color.rgb, vec3(0.299, 0.587, 0.114));
    fragColor = vec4(mix(color.rgb, vec3(grey), 0.3 * uIsSurvival), color.a);
}
