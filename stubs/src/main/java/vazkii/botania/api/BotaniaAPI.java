// Botania stand-in.
package vazkii.botania.api;

import vazkii.botania.common.handler.ManaNetworkHandler;

public class BotaniaAPI {
    private static final BotaniaAPI INSTANCE = new BotaniaAPI();

    public static BotaniaAPI instance() { return INSTANCE; }
    public ManaNetworkHandler getManaNetworkInstance() { return ManaNetworkHandler.instance; }
}
