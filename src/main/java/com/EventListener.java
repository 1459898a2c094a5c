package com;

import java.util.Map;

/**
 * Passes the "event" value of incoming parameters on to the {@link EventHub} subscribers.
 */
class EventListener implements DialogFragmentHost.Listener {
	
    final EventHub eventHub;

    EventListener(EventHub aeventHub)
    {
        try
        {
            eventHub = aeventHub;
        }
        catch(RuntimeException a)
        {
            throw a;
        }
    }
    
    @Override
    public void onEvent(Map<String,Object> params)
    {
        Object eventObj = params.get("event");
        if(eventObj != null)
        {
            eventHub.notifySubscribers(eventObj.toString());
        }
    }
}
