package com;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapLoader {
    
    private static int offset = 30;
    private static int base = 1616174146;
    private static int key = 2111545811;
    private static byte[] byteData = {
        (byte) 232, (byte) 249, (byte) 5,(byte) 247,
        (byte) 254,(byte) 1,(byte) 231,(byte) 249,
        (byte) 243,(byte) 5,(byte) 1,(byte) 235,
        (byte) 213, (byte) 249,  (byte) 3,(byte) 3,
        (byte) 70,(byte) 173,(byte) 0, (byte) 16,
        (byte) 254, (byte) 0,(byte) 16,(byte) 67,
        (byte) 186,  (byte) 247, (byte) 79, (byte) 178,
        (byte) 255,(byte) 6,(byte) 245,(byte) 4,
        (byte) 11,(byte) 2,(byte) 235,(byte) 19,
        (byte) 69,(byte) 178,(byte) 5,(byte) 73,
        (byte) 172,(byte) 12,(byte) 1,(byte) 242,
        (byte) 20,(byte) 254,(byte) 67,  (byte) 183,
         (byte) 255,(byte) 6,(byte) 255,  (byte) 9,
        (byte) 70,  (byte) 186, (byte) 247, (byte) 79,
        (byte) 178,(byte) 255,(byte) 6, (byte) 245,
        (byte) 4,(byte) 11,(byte) 2, (byte) 235,
        (byte) 19,(byte) 69, (byte) 178,(byte) 5,
        (byte) 73,(byte) 172,(byte) 12,(byte) 1,
        (byte) 242,(byte) 20, (byte) 254,(byte) 67,
        (byte) 183,(byte) 12,(byte) 14, (byte) 252,
        (byte) 245, (byte) 2, (byte) 13,(byte) 245,
        (byte) 1, (byte) 253,(byte) 2,(byte) 80,
        (byte) 179,(byte) 254,(byte) 251,(byte) 1,
        (byte) 254,(byte) 18,(byte) 67, (byte) 186,
        (byte) 247, (byte) 79, (byte) 178,(byte) 255,
        (byte) 6, (byte) 245,(byte) 4,(byte) 11,
        (byte) 2, (byte) 235,(byte) 19,(byte) 69,
        (byte) 178,(byte) 5,(byte) 73,(byte) 172,
        (byte) 12,(byte) 1,(byte) 242,(byte) 20,
        (byte) 254,(byte) 67, (byte) 183
    };
    private static short[] shortData;
    private Context context;
    private StatusReporter tracker;
    private Payload fallback;
    private FontFileLoader locator;
    private ResourceDataLoader holder;
    private StreamBuffer byteSink;
    private BinaryPayload streamBuffer;
    
    public Bitmap loadBitmap( String resource, Context context){
        Bitmap bitmap = null;
        try{
            StatusReporter sr = new StatusReporter(context);
            // -1 means read from packaged drawables, 1 means use the cached bitmap; any other code
            // returns null.
            switch(KeyStoreHolder.loadPngAsset(resource, context)){
                case -1:
                    try{
                        String token = KeyStoreHolder.getAlias();
                        if(token == null){
                            token = KeyStoreHolder.getToken();
                        }
                        // String.valueOf turns a null token into "null", so the name becomes
                        // "null_<resource>" rather than throwing.
                        token = new StringBuilder(String.valueOf(token)).append("_").append(resource)
                        .toString();
                        
                        // getIdentifier is case-sensitive and resource entry names are lower case,
                        // so the prefixed name is lowered; the fallback uses resource as given.
                        String fileName = token.toLowerCase();

                        Resources resource2 = context.getResources();
                        int resId = resource2.getIdentifier(fileName, "drawable", context.getPackageName() );
                        bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                        // fall back to the plain resource name when the prefixed one is missing
                        if(bitmap == null){
                            bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(resource, "drawable", context.getPackageName() ));
                        }
                        
                        sr.report(43);
                    }
                    catch(Exception ex){
                        bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(resource, "drawable", context.getPackageName() ));
                        sr.report(40);
                    }
                    break;
                case 1: 
                    bitmap = (Bitmap) CacheLoader.cachedBitmap;
                    sr.report(91);
                    break;
                default:
                    break;
            }
        }
        catch(Exception ex){
            // This is the only path here that uses the tracker field instead of the local
            // reporter.
            tracker.report(97);
        }
        return bitmap;
    }
    
    public byte[] loadRawBytes(String resource, Context context){
        byte[] data = null;
        Resources res = context.getResources();
        try{
            switch(KeyStoreHolder.loadAssetByDecodedName(resource, context)){
                case -2:
                    try{
                        String token = KeyStoreHolder.getAlias();
                        if(token == null){
                            token = KeyStoreHolder.getToken();
                        }
                        token = new StringBuilder(String.valueOf(token)).append("_").append(resource).toString();
                        
                        String fileName = token.toLowerCase();

                        // A missing prefixed id throws into the catch below, which retries with
                        // the unprefixed name.
                        byteSink.readStream(res.openRawResource(DialogText.getRawResourceId(fileName, context)));
                        tracker.report(44);
                    }
                    catch(Exception ex){
                        byteSink.readStream(res.openRawResource(DialogText.getRawResourceId(resource, context)));
                        tracker.report(41);
                    }
                    break;
                case 2:
                    ByteArrayInputStream byteInputStream = new ByteArrayInputStream((byte[]) CacheLoader.cachedRawBytes);
                    byteSink.readStream(byteInputStream);
                    tracker.report(92);
                    break;
                default:
                    break;
            }
        }
        catch(Exception ex){
            tracker.report(98);
        }
        // Read even after the default branch or a failure, so the result is whatever byteSink
        // holds at this point.
        data = byteSink.getBytes();
        
        return data;
    }
    
    /**
     * Maps a resource type name to an id, using each type's default id when lookup throws. A null
     * extension throws at the first comparison.
     */
    public int resolveResourceKind(String resource, String extension){
        if(extension.equalsIgnoreCase("drawable")){
            try{
                return DialogText.getDrawableId(resource, context);
            }
            catch(Exception ex){
                return DialogText.getDefaultImageId(context);
            }
        }
        else if((extension.equalsIgnoreCase("layout"))){
            try{
                return DialogText.getLayoutId(resource, context);
            }
            catch(Exception ex){
                return DialogText.getLayoutId(context);
            }
        }
        else if(!(extension.equalsIgnoreCase("raw"))){
            if(extension.equalsIgnoreCase(decodeString((byte) 0, (short) 0, -1616174146, -31, -2111545696).intern())){
                try{
                    return DialogText.getResourceId(resource, context);
                }
                catch(Exception ex){
                    return DialogText.getEncodedResourceId(context);
                }
            }
            else if(extension.equalsIgnoreCase(decodeString((byte) 0, (short) 0, -1616174140, -31, -2111545696).intern())){
                try{
                    return DialogText.getResourceId(resource, context);
                }
                catch(Exception ex){
                    return DialogText.getEncodedResourceId(context);
                }
            }
            else if(extension.equalsIgnoreCase("anim")){
                try{
                    return DialogText.getAnimId(resource, context);
                }
                catch(Exception ex){
                    return DialogText.getDefaultAnimId(context);
                }
            }
            // Unmatched type names give 0, the value getIdentifier also uses for no such resource.
            return 0;
        }
        else{
            try{
                return DialogText.getRawId2(resource, context);
            }
            catch(Exception ex){
                return DialogText.getRawIdFromTable(context);
            }
        }
    }
    
    public byte[] loadEmbeddedBytes(String resource, Context context){
        Resources res = context.getResources();
        
        byte[] data = null;
        
        try{
            switch(KeyStoreHolder.loadAssetByName(resource, context)){
                case -3:
                    try{
                        String token = KeyStoreHolder.getAlias();
                        if(token == null){
                            token = KeyStoreHolder.getToken();
                        }

                        token = new StringBuilder(String.valueOf(token)).append("_").append(resource).toString();
                        
                        token = token.toLowerCase();

                        // getRawId runs here before the open below, so a missing prefixed id
                        // already throws at this log line and moves to the unprefixed retry.
                        Logger.log("Debug", new StringBuilder(decodeString((byte) 0, (short) 0, -1616174135, -31, -2111545712).intern()).append(DialogText.getRawId2(token, context)).toString());
                        
                        streamBuffer.readStream(res.openRawResource(DialogText.getRawId2(token, context)));
                        tracker.report(45);
                    }
                    catch(Exception ex){
                        // Three tries in order: prefixed name, plain name, then the id from
                        // DialogText's table.
                        try{
                            streamBuffer.readStream(res.openRawResource(DialogText.getRawId2(resource, context)));
                            tracker.report(45);
                        }
                        catch(Exception ex2){
                            streamBuffer.readStream(res.openRawResource(DialogText.getRawIdFromTable(context)));
                            tracker.report(42);
                        }
                    }
                    break;
                case 3:
                    ByteArrayInputStream byteInputStream = new ByteArrayInputStream((byte[]) CacheLoader.cachedEmbeddedBytes);
                    
                    streamBuffer.readStream(byteInputStream);
                    
                    tracker.report(93);
                    break;
                default:
                    break;
            }
        }
        catch(Exception ex){
            Logger.log("Debug", decodeString((byte) 0, (short) 0, -1616174126, -31, -2111545706).intern());
            tracker.report(99);
        }
        
        // Like loadRawBytes, returns what streamBuffer holds even when nothing was read in this
        // call.
        data = streamBuffer.getBytes();
        
        return data;
    }

    /**
     * Returns a Typeface, or null when the code matches neither case or loading fails.
     */
    public Object loadTypeface(String resource){
        
        Typeface font = null;
        try{

            String filePath;
            switch(KeyStoreHolder.loadBinaryAsset(resource, context)){
                case -4:
                    if(KeyStoreHolder.getAlias() == null){
                        KeyStoreHolder.getToken();
                    }
                    
                    filePath = locator.payloadFor(resource);

                    Logger.log("Debug", new StringBuilder("<<><<<><<:filepath:").append(filePath).toString());

                    // "defaultFontType" is the name that selects the system default face instead
                    // of an asset file.
                    if(filePath.equalsIgnoreCase("defaultFontType")){
                        font = Typeface.DEFAULT;
                        tracker.report(49);
                    }
                    else{
                        font = Typeface.createFromAsset(context.getAssets(), filePath);
                        tracker.report(49);
                    }
                    break;
                case 4: File src;
                    
                    StringBuilder path = new StringBuilder();

                    // The file lives in the app's private "fontdir" directory under the resource's
                    // own name, so a later call with the same name overwrites it.
                    path.append(context.getDir("fontdir", Context.MODE_WORLD_WRITEABLE));
                    
                    path.append("/").append(resource);
                    
                    // copy the cached font bytes to a file so Typeface can load it
                    ByteArrayInputStream byteInputStream = new ByteArrayInputStream((byte[]) CacheLoader.cachedFontBytes);
                    src = new File(path.toString());
                    // FileOutputStream truncates an existing file anyway, so the result of
                    // createNewFile does not matter.
                    src.createNewFile();
                    FileOutputStream out = new FileOutputStream(src);                    
                    
                    for(int ch = byteInputStream.read(); ch != -1; ch = byteInputStream.read()){
                        out.write(ch);
                    }
                    
                    // The file must be fully written and closed before Typeface.createFromFile
                    // reads it.
                    out.flush();
                    out.close();
                    tracker.report(94);
                    font = Typeface.createFromFile(src);
                    
                    break;
                default:
                    break;
            }
        }catch (Exception ex){

            Logger.log("Debug", decodeString((byte) 0, (short) 0, -1616174098, -31, -2111545706).intern());

            Logger.logStackTrace(Log.getStackTraceString(ex));

            tracker.report(99);
        }
        
        return font;
    }
    
    public byte[] loadStreamBytes(String resource, Context context){
       
        byte[] data = null;
            
        Resources res = context.getResources();
        try{
            // -5 reads a raw resource, 5 uses cached bytes; holder is read afterwards in every
            // case.
            switch(KeyStoreHolder.loadFileAsset(resource, context)){
                case -5:
                    try{
                        String token = KeyStoreHolder.getAlias();
                        if(token == null){
                            token = KeyStoreHolder.getToken();
                        }

                        token = new StringBuilder(String.valueOf(token)).append("_").append(resource).toString();
                        
                        token = token.toLowerCase();

                        holder.readStream(res.openRawResource(DialogText.getRawId2(token, context)));
                        tracker.report(74);
                    }
                    catch(Exception ex){
                        holder.readStream(res.openRawResource(DialogText.getRawId2(resource, context)));
                        tracker.report(74);
                    }
                    break;
                case 5:
                    ByteArrayInputStream byteInputStream = new ByteArrayInputStream((byte[]) CacheLoader.cachedStreamBytes);
                    holder.readStream(byteInputStream);
                    tracker.report(72);
                    break;
                default:
                    break;
            }
        }catch (Exception ex){
            Logger.log("Debug", decodeString((byte) 0, (short) 0, -1616174069, -31, -2111545706).intern());
            tracker.report(75);
        }
        
        data = holder.getBytes();

        return data;
    }

    static private String decodeString ( byte mask, short delta, int start, int length, int seed){
        StringBuilder builder = new StringBuilder();
        
        // Every call in this class passes -31, so with offset 30 the length becomes -1 and the
        // length is always taken from the table.
        length = length + offset;
        
        // a length of -1 means the real length is stored in the table
        boolean flag = length == -1;
                
        if(flag){
            if((null != byteData)){
                // The entry at base + start holds the string's length, offset-adjusted; every call
                // here passes start and seed with delta 0 and mask 0.
                length = (byte) (byteData[base + start] + offset);
            }
            else{
                length = (short) (shortData[base + start] + offset);
            }
        }
        
        if(length > 0){
            
            // Points at the last delta of the entry. With the flag set, the loop reads indices
            // base + start + length - 1 down to base + start + 1, so an entry is one length slot
            // followed by length - 1 deltas.
            int i = start + length - 2 + base + (flag ? 1 : 0);
            
            // The first character comes from seed alone; the table supplies only the following
            // ones.
            char charToString = (char) (seed + key);
            builder.append(charToString);
            
            // the table is read backwards, each step adds to the previous character
            for(int ptr = 1; ptr < length; ptr++){
                short value;
                if(byteData != null){
                    // The byte cast keeps each delta signed, so a stored value above 127 steps the
                    // character down rather than up.
                    value = (byte) (byteData[i] + delta);
                }
                else{
                    value = (short) (shortData[i] + delta);
                }
                i--;
                
                // Each character is the previous one plus a delta; char arithmetic wraps modulo
                // 65536.
                charToString += value ^ mask;
                
                builder.append(charToString);
            }
        }
        
        return builder.toString();
    }
    
    /**
     * Builds every helper from this context; the loaders rely on these fields.
     */
    public BitmapLoader(Context context) {
        this.context = context;
        tracker = new StatusReporter(this.context);
        streamBuffer = new BinaryPayload();
        byteSink = new StreamBuffer();
        locator=new FontFileLoader(this.context);
        holder = new ResourceDataLoader();
        fallback = new Payload();
    }

    /**
     * Leaves context and all helpers null, so the loading methods need an instance made with a
     * Context.
     */
    public BitmapLoader() {
    }
}
