/*
 * Intercepts an inventory insert method at its head. Magazine stacks are placed by custom logic in
 * slots 9 through 35 only. It tops up matching stacks first, then puts the remainder into the
 * first empty slot, and shrinks the incoming stack to what is left. For any other item outside
 * creative, the insert is refused unless slot 0 or slot 1 could hold the whole stack. Otherwise
 * the vanilla method continues.
 */
package net.alvizo.fathomcraft.mixin;

import net.alvizo.fathomcraft.item.ModItems;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1661.class)
public class ItemPickupMixin {

    @Shadow
    @Final
    public class_1657 field_7546;

    @Inject(method = "method_7394", at = @At("HEAD"), cancellable = true)
    private void fathomcraft_handleSpecialInsert(class_1799 stack, CallbackInfoReturnable<Boolean> cir) {
        class_1661 inventory = (class_1661) (Object) this;

        if (stack.method_31574(ModItems.MAGAZINE)) {
            boolean inserted = false;
            // The loops work on a copy, so the caller's stack changes only once, at the end, to
            // the leftover count.
            class_1799 workingStack = stack.method_7972();

            // Slots below 9 are never filled with magazines by this code.
            for (int i = 9; i < 36; i++) {
                class_1799 slotStack = inventory.method_5438(i);
                if (!slotStack.method_7960() && class_1799.method_31577(slotStack, workingStack)) {
                    // Example: a slot holding 10 with a limit of 16 and 20 incoming gives min(20,
                    // 6) = 6, so the slot reaches 16 and 14 remain to place.
                    int transferCount = Math.min(workingStack.method_7947(), slotStack.method_7914() - slotStack.method_7947());
                    if (transferCount > 0) {
                        slotStack.method_7933(transferCount);
                        workingStack.method_7934(transferCount);
                    }
                }
                if (workingStack.method_7960()) break;
            }

            if (!workingStack.method_7960()) {
                // Only the first empty slot found is used, and the remainder moves into it as a
                // single copy.
                for (int i = 9; i < 36; i++) {
                    if (inventory.method_5438(i).method_7960()) {
                        inventory.method_5447(i, workingStack.method_7972());
                        workingStack.method_7939(0);
                        break;
                    }
                }
            }

            // The method returns true only when nothing is left. A partial fit writes the leftover
            // count back to the caller's stack and returns false.
            if (workingStack.method_7960()) {
                stack.method_7939(0);
                cir.setReturnValue(true);
            } else {
                stack.method_7939(workingStack.method_7947());
                cir.setReturnValue(false);
            }
            // Returning here keeps magazines out of the slot 0 and slot 1 check below.
            return;
        }

        // Other items are only checked here, not inserted. Outside creative the pickup
        // is refused unless slot 0 or slot 1 can take the whole stack; otherwise the original
        // method runs.
        if (!field_7546.method_7337()) {
            class_1799 slot0 = inventory.method_5438(0);
            class_1799 slot1 = inventory.method_5438(1);
            // Example: slot 0 holding 60 of the same item with a limit of 64 and 5 incoming gives
            // 65 > 64, so slot 0 fails and the pickup is refused only if slot 1 also fails.
            boolean canFitInSlot0 = slot0.method_7960() || (class_1799.method_31577(slot0, stack) && slot0.method_7947() + stack.method_7947() <= slot0.method_7914());
            boolean canFitInSlot1 = slot1.method_7960() || (class_1799.method_31577(slot1, stack) && slot1.method_7947() + stack.method_7947() <= slot1.method_7914());
            if (!canFitInSlot0 && !canFitInSlot1) {
                cir.setReturnValue(false);
            }
        }
    }
}
