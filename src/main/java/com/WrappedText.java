/*
 * Lays out a string as word-wrapped lines within a maximum width and draws them as a padded
 * rounded box on an Android Canvas. The constructor sets defaults, then configure sets colors and
 * padding before calling setText. Wrapping fills the line array and the box size that onDraw and
 * the size getters read, so text must be wrapped before drawing.
 */
package com;

import android.graphics.Canvas;
import android.graphics.Color;

import java.text.BreakIterator;
import java.util.ArrayList;

public class WrappedText extends MarkerHost
{
	public WrappedText(String text, float textSize, float maxWidth)
	{
		this(text, textSize, maxWidth, Color.rgb(255, 255, 255), Color.argb(128, 0, 0, 0), Color.rgb(255, 255, 255));
	}

	public WrappedText(String text, float textSize, float maxWidth, int textColor, int backgroundColor, int strokeColor)
	{
		width = height = this.maxWidth = totalHeight = 0;
		lines = null;
		lineArray = null;
		lineWidths = null;
		lineHeight = widestLine = padding = 0;
		this.text = null;
		this.textSize = 12;
		this.textColor = Color.rgb(255, 255, 255);
		this.backgroundColor = Color.argb(160, 0, 0, 0);
		this.strokeColor = Color.rgb(255, 255, 255);
		configure(text, textSize, maxWidth, textColor, backgroundColor, strokeColor);
	}

	public void configure(String text, float textSize, float maxWidth, int textColor, int backgroundColor, int strokeColor)
	{
		if (text == null) throw new NullPointerException();

		this.textColor = textColor;
		this.backgroundColor = backgroundColor;
		this.strokeColor = strokeColor;
		// Padding is read from getAscent before setText applies the new text size.
		this.padding = getAscent();
		setText(text, textSize, maxWidth);
	}

	public void setText(String text, float textSize, float maxWidth)
	{
		if (text == null) throw new NullPointerException();

		try
		{
			wrapText(text, textSize, maxWidth);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// If wrapping throws, a fixed message at size 12 and width 200 is laid out so the
			// object still has lines and a size.
			wrapText("TEXT PARSE ERROR", 12, 200);
		}
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		if (canvas == null) throw new NullPointerException();

		setTextSize(textSize);

		// Draw the background.
		setStroked(true);
		setColor(backgroundColor);
		drawRoundRect(canvas, 0, 0, width, height);

		setStroked(false);
		setColor(textColor);
		drawRoundRect(canvas, 0, 0, width, height);

		// Draw the text, one line at a time.
		for (int i = 0; i < lineArray.length; i++)
		{
			String line = lineArray[i];

			setStroked(true);
			setStrokeWidth(0);
			setColor(strokeColor);

			drawText(canvas, padding, padding + lineHeight * i + getAscent(), line);
		}
	}

	@Override
	public float getWidth()
	{
		return width;
	}

	@Override
	public float getHeight()
	{
		return height;
	}

	/**
	 * Greedy fill: at each word boundary it measures from lineStart to that boundary, and when
	 * this exceeds the inner width it ends the line at the previous boundary. A single word wider
	 * than the limit still becomes its own line.
	 */
	private void wrapText(String text, float textSize, float maxWidth)
	{
		if (text == null) throw new NullPointerException();

		setTextSize(textSize);
		this.text = text;
		this.textSize = textSize;

		// Inner width excludes padding on both sides; it is replaced at the end by the widest
		// line, so the box shrinks to fit.
		this.maxWidth = maxWidth - padding * 2;
		lineHeight = getAscent() + getDescent();

		if (lines == null)
		{
			lines = new ArrayList<String>();
		}
		else
		{
			lines.clear();
		}

		// Break the text into words and fill each line until the next word would exceed the maximum width.
		BreakIterator boundary = BreakIterator.getWordInstance();

		boundary.setText(this.text);
		int start = boundary.first();
		int end   = boundary.next();
		int lineStart = start;
		for ( ; end != BreakIterator.DONE ; start = end, end = boundary.next())
		{
			String lineIfAdded = this.text.substring(lineStart, end);
			String currentLine = this.text.substring(lineStart, start);

			float lineWidth = measureText(lineIfAdded);

			if (lineWidth > this.maxWidth)
			{
				if (currentLine.length() > 0)
				{
					lines.add(currentLine);
				}
				lineStart = start;
			}
		}
		// After the loop, start is the last boundary, so the remainder becomes the final line;
		// empty text yields one empty line.
		lines.add(this.text.substring(lineStart, start));

		// Arrays are reallocated only when the line count changes; otherwise they are overwritten
		// in place.
		if (lineArray == null || lineArray.length != lines.size())
		{
			lineArray = new String[lines.size()];
		}

		if (lineWidths == null || lineWidths.length != lines.size())
		{
			lineWidths = new float[lines.size()];
		}
		lines.toArray(lineArray);

		widestLine = 0;
		for (int i = 0; i < lineArray.length; i++)
		{
			lineWidths[i] = measureText(lineArray[i]);
			if (widestLine < lineWidths[i])
			{
				widestLine = lineWidths[i];
			}
		}
		this.maxWidth = widestLine;
		totalHeight = lineHeight * lineArray.length;

		this.width = this.maxWidth + padding * 2;
		this.height = totalHeight + padding * 2;
	}

	private String text;
	private float width;
	private float height;
	private float maxWidth;
	private float totalHeight;
	private ArrayList<String> lines;
	private String[] lineArray;
	private float[] lineWidths;
	private float lineHeight;
	private float widestLine;
	private float padding;
	private float textSize;
	private int textColor;
	private int backgroundColor;
	private int strokeColor;
}
