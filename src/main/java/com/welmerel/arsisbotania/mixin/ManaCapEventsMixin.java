/*
 * When Ars mana is disabled by config, both player tick handlers are cancelled. The regen handler
 * is replaced by one that pays the player's Ars regen into their Botania mana items instead.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.welmerel.arsisbotania.utils.BotaniaUtils;
import com.hollingsworth.arsnouveau.api.util.ManaUtil;
import com.hollingsworth.arsnouveau.common.event.ManaCapEvents;
import com.hollingsworth.arsnouveau.setup.config.ServerConfig;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ManaCapEvents.class, remap = false)
public class ManaCapEventsMixin {
    @Inject(method = "playerOnTick(Lnet/minecraftforge/event/TickEvent$PlayerTickEvent;)V",
            at = @At("HEAD"),
            cancellable = true)
    private static void playerOnTick(TickEvent.PlayerTickEvent e, CallbackInfo ci) {
        if (Config.disableArsMana) {
            Player player = e.player;

            // The configured interval is multiplied by five. An interval of 5 gives a 25-tick
            // period, so mana is paid once every 25 game ticks.
            long period = ServerConfig.REGEN_INTERVAL.get() * 5L;
            // Payment happens only on the server side and is keyed on the level's game time rather
            // than a per-player counter, so players in one level regen on the same ticks.
            if (!player.m_20193_().f_46443_ && player.m_20193_().m_46467_() % period == 0L) {
                // Scaled to Botania mana and floored: 3.75 with a ratio of 10 gives 37.
                int manaToSend = (int)Math.floor(ManaUtil.getManaRegen(player) * Config.botaniaToArs);
                BotaniaUtils.addManaToPlayer(player, manaToSend);
            }
            // The original is cancelled on every tick while Ars mana is disabled, including ticks
            // with no payment, so Ars's own regen never runs.
            ci.cancel();
        }
    }

    @Inject(method = "onTick(Lnet/minecraftforge/event/TickEvent$PlayerTickEvent;)V",
            at = @At("HEAD"),
            cancellable = true)
    private static void onTick(TickEvent.PlayerTickEvent e, CallbackInfo ci) {
        if (Config.disableArsMana) {
            ci.cancel();
        }
    }
}
