// Stand-in for Minecraft's ModelTransformationMode (stubs/).
package net.minecraft;

public enum class_811 { field_4315, field_4322, field_4317 }
