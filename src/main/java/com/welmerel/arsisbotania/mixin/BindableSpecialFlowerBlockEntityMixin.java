/*
 * Hooks the end of findBindCandidateAt on Botania bindable flowers. When the original search found
 * nothing, the hook looks for the mana receiver capability on the block entity at that position
 * and offers that receiver as the candidate instead.
 */
package com.welmerel.arsisbotania.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.util.LazyOptional;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import vazkii.botania.api.BotaniaForgeCapabilities;
import vazkii.botania.api.block_entity.BindableSpecialFlowerBlockEntity;
import vazkii.botania.api.mana.ManaReceiver;

// Falls back to the mana receiver capability when no direct bind candidate is found.
@Mixin(value = BindableSpecialFlowerBlockEntity.class, remap = false)
public class BindableSpecialFlowerBlockEntityMixin {
    @Final
    @Shadow
    private Class<Object> bindClass;

    @Inject(method = "findBindCandidateAt(Lnet/minecraft/core/BlockPos;)Ljava/lang/Object;",
            at = @At("RETURN"),
            cancellable = true)
    public void findBindCandidateAt(BlockPos pos, CallbackInfoReturnable<Object> cir) {
        // This runs only when the original lookup returned null, so a candidate the original
        // lookup found is never replaced.
        if (cir.getReturnValue() == null) {
            //noinspection unchecked
            BindableSpecialFlowerBlockEntity<Object> me = (BindableSpecialFlowerBlockEntity<Object>)(Object)this;
            Level level = me.m_58904_();
            // A flower that has no level, or a null position, keeps the null result.
            if (level != null && pos != null) {
                BlockEntity be = level.m_7702_(pos);
                if (be != null) {
                    LazyOptional<ManaReceiver> cap = be.getCapability(BotaniaForgeCapabilities.MANA_RECEIVER);
                    // If the capability is absent, the original null stands. If it is present, a
                    // receiver that is not of the flower's bind class yields null rather than an
                    // object of the wrong type.
                    if (cap.isPresent()) {
                        ManaReceiver receiver = cap.resolve().get();
                        cir.setReturnValue(bindClass.isInstance(receiver) ? bindClass.cast(receiver) : null);
                        cir.cancel();
                    }
                }
            }
        }
    }
}
