/*
 * Hides the basic spell turret's own tooltip. Its getTooltip is cancelled before it adds anything
 * while the Botania tooltip option is on, and with the option off the original lines are added as
 * usual.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.common.block.tile.BasicSpellTurretTile;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = BasicSpellTurretTile.class, remap = false)
public class BasicSpellTurretTileMixin {
    @Inject(method = "getTooltip(Ljava/util/List;)V",
            at = @At("HEAD"),
            cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
