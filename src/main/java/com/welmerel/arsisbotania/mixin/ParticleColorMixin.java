/*
 * Makes Ars's default particle colour a new colour built from the configured red, green and blue
 * values on every call. The original body never runs, and this also colours the imbuement
 * particles that ImbuementTileMixin redirects.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.client.particle.ParticleColor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ParticleColor.class, remap = false)

public class ParticleColorMixin {
    @Inject(method = "defaultParticleColor()Lcom/hollingsworth/arsnouveau/client/particle/ParticleColor;",
            at = @At("HEAD"),
            cancellable = true)
    private static void defaultColor(CallbackInfoReturnable<ParticleColor> cir) {
        cir.setReturnValue(new ParticleColor(Config.particleR, Config.particleG, Config.particleB));
    }
}
