/*
 * Hooks two methods of every block state at their head and, for the two blocks tested, replaces
 * their results: the int-returning one yields 0 and the boolean-returning one yields true. Any
 * other state falls through to the vanilla body unchanged, since the callback is only given a
 * value inside the block check.
 */
package net.alvizo.fathomcraft.mixin;

import net.minecraft.class_2246;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * SUPPRESSION COMPLÈTE DU LUMINOSITÉ VANILLA
 *
 * Injecte dans la vraie classe AbstractBlock$AbstractBlockState
 */
@Mixin(class_4970.class_4971.class)
public abstract class AbstractBlockMixin {

    @Inject(method = "method_26213", at = @At("HEAD"), cancellable = true)
    private void fathomcraft$disableVanillaLuminance(CallbackInfoReturnable<Integer> cir) {
        // The mixin instance is the target state at runtime, so the double cast through Object
        // gives typed access to its methods.
        class_4970.class_4971 state = (class_4970.class_4971) (Object) this;

        // Pour ces deux blocs vanilla, forcer la luminosité à 0
        if (state.method_27852(class_2246.field_10171) || state.method_27852(class_2246.field_10174)) {
            cir.setReturnValue(0);
        }
    }
    
    /**
     * Reporting true here goes with BlockMixin, which creates a VeilLightBlockEntity and a ticker
     * for the same two blocks, so both mixins must test the same block list.
     */
    @Inject(method = "method_31709", at = @At("HEAD"), cancellable = true)
    private void fathomcraft$hasBlockEntity(CallbackInfoReturnable<Boolean> cir) {
        class_4970.class_4971 state = (class_4970.class_4971) (Object) this;
        if (state.method_27852(class_2246.field_10171) || state.method_27852(class_2246.field_10174)) {
            cir.setReturnValue(true);
        }
    }
}
