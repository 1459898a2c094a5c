/*
 * Keeps one shared hub for the process that passes event strings and values taken from URIs to a
 * concurrent set of TextCipher subscribers. getInstance builds it under the class lock and wires a
 * DialogFragmentHost whose EventListener feeds notifySubscribers. It also registers
 * MemoryCallbacks, so trimming memory calls flush, which runs the FocusWorker queue. handleUri
 * asks UriClassifier whether a URI is supported, then, by its kind, forwards a value or null to
 * the subscribers and flushes them.
 */
package com;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Holds the registered subscribers and forwards events and supported URIs to them.
 *
 * @see ServiceManager
 * @see UriClassifier
 */
public class EventHub {
	
	/**
	 * Set once by getInstance under the EventHub class lock and never cleared.
	 */
	private static EventHub instance;
    private static char[] decodeChars="".toCharArray();
    
    /**
     * Copies end characters from decodeChars, beginning at index start, then applies up to four
     * steps in order, each working on the previous result: a running transform when bytes is
     * non-null, a left rotation by skip, a reversal when bDebug is true, and subtracting offset
     * from every character when offset is positive. posData holds start, length, offset and skip,
     * in that order.
     */
    private static String decode(boolean bDebug,byte[] bytes, int[] posData)
    {
        int start=posData[0];
        int end=posData[1];
        int offset=posData[2];
        int skip=posData[3];
        char[] array=new char[end];
        System.arraycopy(decodeChars, start, array, 0, end);
        
    	if(bytes!=null)
    	{
    	    char[] copy=new char[array.length];
        	char last=0;
        	for(int pos=0;pos<array.length;pos++)
        	{
        		if(bytes[pos]==1)
        		{
                    // With last 10 and a stored value 20, a flag of 1 gives 31 and any other flag
                    // gives 30, and that output becomes last for the next position.
                    copy[pos]=(char)(2*array[pos]+1-last);
        		}
        		else
        		{
        			 copy[pos]=(char)(2*array[pos]-last);
        		}
            	last=copy[pos];
        	}
        	array=copy;
    	}
    	
    	if(skip>0)
    	{
    		// rotate the characters left by "skip" positions
    		char[] copy=new char[array.length];
    		// A copy is needed because the source and target ranges overlap; with length 5 and
    		// skip 2, the first two characters move to positions 3 and 4, and the rest move to 0
    		// through 2.
    		System.arraycopy(array, 0, copy, 0, array.length);
    		System.arraycopy(copy, 0, array, end-skip, skip);
    		System.arraycopy(copy, skip, array, 0, end-skip);
    	}
		
	    if(bDebug)
    	{
	        char[] copy=new char[array.length];
	        for(int pos=0;pos<array.length;pos++)
        	{
	            copy[pos]=array[array.length-pos-1];
        	}
	    	array=copy;
    	}
	    
	    if(offset>0)
    	{
	    	for(int pos=0;pos<array.length;pos++)
    		{
	    		array[pos]-=posData[2];
    		}
    	}
		
		return new String(array);
    }
	
	interface EventSink
    {
    }
	
	private final Context appContext;
    /**
     * Used as a concurrent set, since only the keys are ever read, so iterating while other
     * threads change it does not throw.
     */
    private final ConcurrentMap<TextCipher,Boolean> subscribers;
    private final DialogFragmentHost registry;
    private final StringDecoder throttler;
    private final FocusWorker queue;
    private final EventSink sink;
    
    EventHub(Context context, EventSink asink, DialogFragmentHost aregistry, FocusWorker queue)
    {
        if(context==null)
        {
            throw new NullPointerException(decode(true,new byte[]{},new int[]{}).intern());
        }

        // The application context outlives any Activity passed in, so this long-lived singleton
        // and its callbacks hold that one.
        appContext = context.getApplicationContext(); // for later use
        this.queue = queue;
        sink = asink;
        subscribers = new ConcurrentHashMap<>();
        registry = aregistry;
        registry.addListener(new EventListener(this));
        registry.addListener(new InstallReferrerHandler(appContext));
        throttler = new StringDecoder();
        
        // Runs last, after queue is assigned, because the callbacks it registers can call flush.
        registerCallbacks();
    }
    
    final void notifySubscribers(String aevent)
    {
        for(TextCipher item : subscribers.keySet())
        {
    		item.write(aevent);
        }
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static EventHub getInstance(Context context)
    {
        // The lock makes the null check and the creation atomic, so only one hub is built, and
        // later calls ignore their context argument.
        synchronized(EventHub.class)
        {
            if(instance==null)
            {
                if(context == null) {
                    LogFacade.warn(decode(true,new byte[]{},new int[]{}).intern());
                    throw new NullPointerException();
                }

                instance = new EventHub(
                		context,
						new EventSink(){},
						new DialogFragmentHost(new ContextStore(context)),
						ServiceManager.getInstance()
				);
            }
            return instance;
        }
    }

    private void registerCallbacks()
    {
    	// Context.registerComponentCallbacks is available from API 14
    	if(Build.VERSION.SDK_INT >= 14)
        {
        	appContext.registerComponentCallbacks(new MemoryCallbacks(this));
        }
    }

    /**
     * Runs the queued work.
     */
    public void flush()
    {
    	queue.run();
    }
    
    /**
     * Forwards a supported URI to the subscribers.
     *
     * @param uri the URI to handle
     * @return true if the URI is supported, false otherwise
     */
    public synchronized boolean handleUri(Uri uri)
    {
    	// getValue and getKind are read from the same shared classifier after isSupported accepts
    	// the URI, and this method's lock keeps two calls on this hub from interleaving.
    	UriClassifier helper = UriClassifier.getInstance();
        if(!helper.isSupported(uri))
        {
            return false;
        }
    	String value = helper.getValue();

        switch (helper.getKind())
        {
            // A subscriber whose read equals the value gets the alternate value. Any other
            // subscriber with a non-null fetch is cleared with null; for example, with value "a",
            // subscribers reading "a" and "b" get the alternate value and null.
            case CUSTOM:
            case CONTAINER:
            {
                Iterator<TextCipher> setIt = subscribers.keySet().iterator();
                for(;setIt.hasNext();)
                {
                    TextCipher it = setIt.next();
                    if(it.read().equals(value))
                    {
                        it.forward(helper.getAltValue());
                        it.flush();
                    }
                    else if(it.fetch() != null)
                    {
                        it.forward(null);
                        it.flush();
                    }
                }
                break;
            }
            
            // Only subscribers that match are reset, and the others are left untouched.
            case NONE:
            {
                Iterator<TextCipher> setIt = subscribers.keySet().iterator();
                for(;setIt.hasNext();)
                {
                    TextCipher it = setIt.next();
                    if(it.read().equals(value))
                    {
                        it.forward(null);
                        it.flush();
                    }
                }
                break;
            }
            
            // Other kinds change nothing but still report true, because the URI was supported.
            default:
            {
                break;
            }
        }
        return true;
    }
}
