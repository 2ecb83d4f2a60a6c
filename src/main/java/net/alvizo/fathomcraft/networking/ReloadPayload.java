/*
 * An empty message that asks for a reload, sent by the client when R is held with fewer than 9
 * rounds. Its codec is built from a single instance, so no data goes on the wire.
 */
package net.alvizo.fathomcraft.networking;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record ReloadPayload() implements class_8710 {
	public static final class_8710.class_9154<ReloadPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("fathomcraft", "reload"));
	public static final class_9139<class_9129, ReloadPayload> CODEC = class_9139.method_56431(new ReloadPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() {
		return ID;
	}
}
