package com;

import android.util.Base64;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * Encodes a big text into a URL-safe Base64 digest made of the hashes
 * of its lines or of the entries built from them.
 */
public class ObfuscatedTextEncoder
{
	private ByteArrayOutputStream byteBuffer;
	private Base64OutputStream base64Stream;
	private final int queueCapacity;
	private final int minParts;
	private final DigestBase encoder;
	
public ObfuscatedTextEncoder(int queueCapacity)
{
	this.encoder = new DigestHasher();
	this.queueCapacity = queueCapacity;
	this.minParts = 6;
}

private static long xorKey = 3190891774354804778L;

private static String decode(char[] r) {
    char k = r[0];
    char[] d = new char[r.length - 1];
    for (int i = 1; i < r.length; i++) {
      d[i-1] = (char) (r[i] ^ i * k ^ xorKey);
    }
    return new String(d);
}


/**
 * Builds a digest from a big text by sorting its lines from the longest to the shortest,
 * then hashing each non-blank line, up to the queue capacity, into the digest.
 * 
 * @param bigText The big text to be encoded
 * @return A digest which is the result of an encoded big text
 */
private String encodeSorted(String bigText)
{
    final String[] lines = bigText.split("\n");
    if ((null != lines) && (lines.length != 0))
    {
        byteBuffer = new ByteArrayOutputStream();
        base64Stream = new Base64OutputStream(byteBuffer, Base64.URL_SAFE | Base64.NO_WRAP);
        Arrays.sort(lines, new StringComparator(this));
        for (int i = 0; i < lines.length && i < this.queueCapacity; ++i)
    	{
	        if (lines[i].trim().length() != 0)
	        {
		        try
		        {
		        	base64Stream.write(encoder.digest(lines[i]));
		        }
		        catch (IOException e)
		        {
		        	LogHelper.logErrorWithCause(decode(new char[]{}).intern(), e);
		        }
	        }
    	}
        try
    	{
    		base64Stream.flush();
            base64Stream.close();
    		return byteBuffer.toString();
    	}
        catch (IOException e)
        {
        	LogHelper.logErrorWithCause(decode(new char[]{}).intern(), e);
        }
    	return "";
    }
    return "";
}

/**
 * Builds a digest from a big text by splitting each line into tokens, collecting the lines
 * with enough tokens into a priority queue, then hashing the queued entries into the digest.
 * @param bigText The big text to be encoded
 * @return A digest which is the result of an encoded big text
 */
String encodeLines(String bigText)
{
    final String[] lines = bigText.split("\n");
    if ((null == lines) || (lines.length == 0))
    {
    	return "";
    }
    byteBuffer = new ByteArrayOutputStream();
    base64Stream = new Base64OutputStream(byteBuffer, Base64.URL_SAFE | Base64.NO_WRAP);
    PriorityQueue<PrioritizedTextDecoder.PrioritizedText> queue = new PriorityQueue<PrioritizedTextDecoder.PrioritizedText>(this.queueCapacity, new WeightComparator(this));
    
    for (int i = 0; i < lines.length; ++i)
    {
    	String[] tokens = CjkTextTokenizer.splitTokens(lines[i]);
    	if (tokens.length >= this.minParts)
    	{
		    PrioritizedTextDecoder.populateQueue(tokens, queueCapacity, minParts, queue);
    	}
    }
    
    Iterator<PrioritizedTextDecoder.PrioritizedText> ii = queue.iterator();
    while (ii.hasNext())
    {
    	PrioritizedTextDecoder.PrioritizedText entry = ii.next();
    	try
    	{
            base64Stream.write(encoder.digest(entry.text));
    	}
    	catch (IOException e)
    	{
    		LogHelper.logErrorWithCause(decode(new char[]{}).intern(), e);
    	}
    }
    try
    {
    	base64Stream.flush();
        base64Stream.close();
		return byteBuffer.toString();
    }
    catch (IOException e)
    {
    	LogHelper.logErrorWithCause(decode(new char[]{}).intern(), e);
    	
    }
    return "";
}

public String joinLowercased(ArrayList<String> messages)
{
	// Combine all messages together, lowercased and one per line
	StringBuffer builder = new StringBuffer();
	Iterator<String> i = messages.iterator();
    while (i.hasNext())
    {
    	String message = i.next();
    	builder.append(message.toLowerCase()).append('\n');
    }
    return encodeLines(builder.toString());
}
}
