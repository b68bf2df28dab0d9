/*
 * Replaces the perk holder's getColor outright. The stored colour string is returned when it is
 * set, and the configured armor colour's name is returned otherwise, so an unset colour never
 * comes back as null.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.api.perk.ArmorPerkHolder;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ArmorPerkHolder.class, remap = false)
public class ArmorPerkHolderMixin {
    @Shadow
    private String color;

    @Inject(method = "getColor()Ljava/lang/String;",
            at = @At("HEAD"),
            cancellable = true)
    public void getColor(CallbackInfoReturnable<String> cir) {
        cir.setReturnValue(color == null ? Config.armorColor.m_41065_() : color);
        cir.cancel();
    }
}
