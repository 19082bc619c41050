// Stand-in for Fabric API's command registration event.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;

public interface CommandRegistrationCallback {
	/**
	 * A plain list here, unlike Fabric's Event object.
	 */
	Listeners EVENT = new Listeners();

	void register(CommandDispatcher dispatcher, Object registryAccess, Object environment);

	class Listeners extends ArrayList<CommandRegistrationCallback> {
		public void register(CommandRegistrationCallback listener) { add(listener); }
	}
}
