/*
 * Gives other code the timer turret's private ticksPerSignal: casting the tile to
 * TimerSpellTurretExtensions and calling arsisbotania$getTicks returns it. The turret's native
 * tooltip is also hidden when Config.botaniaTooltips is set.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.accessors.TimerSpellTurretExtensions;
import com.hollingsworth.arsnouveau.common.block.tile.TimerSpellTurretTile;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = TimerSpellTurretTile.class, remap = false)
public class TimerSpellTurretTileMixin implements TimerSpellTurretExtensions {
    @Shadow
    private int ticksPerSignal;

    @Override
    public int arsisbotania$getTicks() {
        return ticksPerSignal;
    }

    /**
     * Cancelling at HEAD leaves the list untouched by the turret whenever the flag is on.
     */
    @Inject(at = @At("HEAD"), method = "getTooltip(Ljava/util/List;)V", cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
