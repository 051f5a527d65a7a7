/*
 * Restricts wither-related actions in worlds for which isEnableWorld returns false. On block
 * placement, a block of type id 144 set directly above soul sand is removed and the held stack is
 * raised by one. On creature spawn, any entity of type id 64 is cancelled and announced to all
 * players. Both handlers run at HIGHEST priority.
 */
package jp.pellarex.ecolight.antiwither;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class AntiWitherEventListener implements Listener
{
	private static AntiWither plg = null;
	private static Logger log = null;
  
    public AntiWitherEventListener(AntiWither plugin)
    {
        plg = plugin;
    		log = plugin.getLogger();
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }


		@EventHandler(priority = EventPriority.HIGHEST)
	  public void BlockPlace (BlockPlaceEvent event)
	  {
	    final Block bl = event.getBlock();
	    
	    // 無効ワールド内の処理か調査
	    if ( !plg.isEnableWorld(bl.getWorld().getName()) ) {
	    	Location blloc = bl.getLocation();
	    	// Lowers the copied location by one so the check reads the block directly beneath the
	    	// placed one.
	    	blloc.setY(blloc.getY() - 1.0);
	    	switch (bl.getTypeId()) {
	    		case 144:
	    			if ( blloc.getBlock().getType() == Material.SOUL_SAND ) {
	    				event.getPlayer().sendMessage(Messages.get("cancel_place_soul"));
	    				// The event itself is not cancelled; the block is cleared in place, and
	    				// the next lines add one item back to the held stack.
	    				bl.setType(Material.AIR);
			    		int heads = event.getPlayer().getItemInHand().getAmount();
			    		if ( heads > 0 ) {
			    			event.getPlayer().getItemInHand().setAmount(heads + 1);
			    		}
	    			}
	    			break;
	    	}
	    }
	  }
	  
	  
		@EventHandler(priority = EventPriority.HIGHEST)
	  public void CreatureSpawn (CreatureSpawnEvent event)
	  {
	    // 無効ワールド内の処理か調査
	    if ( !plg.isEnableWorld(event.getEntity().getWorld().getName()) ) {
	    	// Cancelled regardless of spawn reason, and the broadcast goes to every online player,
	    	// not only to one who caused it.
	    	if ( event.getEntity().getType().getTypeId() == 64 ) {
	    			plg.getServer().broadcastMessage(Messages.get("cancel_place_cancel"));
		    		event.setCancelled(true);
	    	}
	    }
	    return;
	  }
}
