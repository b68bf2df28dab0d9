/*
 * Suppresses the golem's own tooltip. The hook runs before getTooltip and cancels it whenever the
 * Botania tooltip option is on, so none of the original lines are added. With the option off, the
 * original method runs unchanged.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.common.entity.AmethystGolem;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@SuppressWarnings("unused")
@Mixin(value = AmethystGolem.class, remap = false)
public class AmethystGolemMixin {
    @Inject(method = "getTooltip(Ljava/util/List;)V",
            at = @At("HEAD"),
            cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
