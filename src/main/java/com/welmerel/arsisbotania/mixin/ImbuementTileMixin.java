/*
 * Changes two things on the imbuement tile. The particle lines made in tick always use the default
 * particle colour, which ParticleColorMixin sets to the configured RGB. The tile's tooltip is also
 * cancelled while the Botania tooltip option is on.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.client.particle.ParticleColor;
import com.hollingsworth.arsnouveau.client.particle.ParticleLineData;
import com.hollingsworth.arsnouveau.common.block.tile.ImbuementTile;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ImbuementTile.class, remap = false)
public class ImbuementTileMixin {
    @Redirect(method = "tick()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lcom/hollingsworth/arsnouveau/client/particle/ParticleLineData;createData(Lcom/hollingsworth/arsnouveau/client/particle/ParticleColor;FI)Lnet/minecraft/core/particles/ParticleOptions;"))
    public ParticleOptions tick(ParticleColor color, float scale, int age) {
        return ParticleLineData.createData(ParticleColor.defaultParticleColor(), scale, age);
    }

    @Inject(method = "getTooltip(Ljava/util/List;)V",
            at = @At("HEAD"),
            cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        // With the option off, the original tooltip lines are added as usual.
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
