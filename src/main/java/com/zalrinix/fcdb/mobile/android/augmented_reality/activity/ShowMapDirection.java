package com.zalrinix.fcdb.mobile.android.augmented_reality.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.zalrinix.fcdb.mobile.android.phone.kernel.launcher.qa.R;
import com.AtmLocations;

public class ShowMapDirection extends Activity {
	// rolling counters; some parities end in a deliberate exception
	private static int yeld = 1;
private static int cycle;
	
	@Override
   public void onCreate(Bundle savedInstanceState) { try {
	 // This equals cycle + 15 before the modulo, so cycle 0 gives 15.
	 yeld = ((((cycle & 15) +   ((cycle ^ 15))) * 2 )  - (((cycle | 15) & (~(cycle &15))))) % 128;
        super.onCreate(savedInstanceState);
        this.setTitle("Bank Futura");
       setContentView(R.layout.activity_main);
       int sum = cycle + 9;
       yeld = sum % 128;
       if (sum % 2 == 0) {
    	   ((ShowMapDirection) null).hashCode();
       }
   } catch(Exception e) {
		throw e;}
    	 
    }

    @Override
    public void onResume() {
    	 // This equals yeld + 69. After a first onCreate leaves yeld at 9, cycle becomes 78.
    	 cycle = ((yeld   ^  69) + ((yeld  &  69)  <<(1))) % 128;
        super.onResume();
        if (cycle % 2 != 0){
        setContentView(R.layout.activity_main);
        int anno = ((Object[]) null).length;}
        else
        
        	
        
       setContentView(R.layout.activity_main);
       
        WebView webview = (WebView)findViewById(R.string.com_facebook_usersettingsfragment_logged_in);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.getSettings().setJavaScriptEnabled(true);
   
yeld = (cycle + 89) % 128;
String decoded = decodeString(false,new byte[] {1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 
1, 1, 0 ,0 ,1 ,1 ,1, 0, 1, 1},new int[] {0, 20, 0, 6}).intern();
// decodeString rewrites yeld on every loop pass, so yeld is set again after the call.
yeld = (cycle + 5) % 128;
// The logged text always carries Demo.searchUrl, even when the tab URL is loaded below.
AtmLocations.logEntry(decoded + Demo.searchUrl);
if (yeld % 2 == 0)
{
	int anno = 63/0;
}
// equalsIgnoreCase is called on blankText, so blankText must be non-null here.
if (AtmLocations.blankText.equalsIgnoreCase("Demo"))
{
	cycle = (yeld + 120 - 1) % 128;
webview.loadUrl( Demo.searchUrl);
	cycle = ((yeld ^ 5) + ((yeld & 5) << 1)) % 128;}
else
{
webview.loadUrl(Demo_tab.searchUrl);
	yeld = (cycle + 122 - 1) % 128;
}
cycle = (yeld + 79) % 128;
    
         if (cycle % 2 != 0)

        	 
        		 {
        	 int anno = ((Object[]) null).length;}
    }
    private static char[] chars = {'9', 'm', 'k', 's', 'K', '-', 'A', '4', '@', 'g', 'F', 'C', 'k', 'l', 'k', 'j', 'C', 'J', 'q', 'G'
    };
	// rebuilds a string from a slice of the character table
	private static String decodeString(boolean z, byte abyte0[], int ai[])
    {
// Copies ai[1] chars from chars starting at ai[0]. ai needs four entries, abyte0 at least ai[1],
// and the slice must lie inside chars.
try { int i = ai[0]; int j = ai[1]; int k = ai[2]; int l = ai[3]; char ac[] = new char[j]; java.lang.System.arraycopy(chars, i, ac, 0, j); if(abyte0 != null)
        {
            char ac1[] = ac;
            ac = new char[j];
            char c = '\0';
            for(int j1 = 0; j1 < j; j1++)
            {
yeld = (cycle + 11) % 128;
                // Each char becomes twice itself plus its bit, minus the previous output char,
                // which is 0 for the first.
                if(abyte0[j1] == 1)
                    ac[j1] = (char)(((ac1[j1] << 1) + 1) - c);
                else
                {
                ac[j1] = (char)((ac1[j1] << 1) - c);	
                yeld = (cycle  + 91) % 128;
                }
                
                c = ac[j1];
            }

        }
        // Rotates left by l. With j 20 and l 6, the first 6 chars move to the end.
        if(l > 0)
        {
            char ac3[] = new char[j];
            java.lang.System.arraycopy(ac, 0, ac3, 0, j);
            int k1 = j - l;
            java.lang.System.arraycopy(ac3, 0, ac, k1, l);
            java.lang.System.arraycopy(ac3, l, ac, 0, k1);
        }
        char ac3[];
        if(z)
        {
            ac3 = new char[j];
            for(int l1 = 0; l1 < j; l1++)
                ac3[l1] = ac[(j - l1) - 1];

        } else
        {
            ac3 = ac;
        }
        if(k > 0)
        {
            for(int i2 = 0; i2 < j; i2++)
                ac3[i2] -= ai[2];

        }
        return new String(ac3); } catch(Exception e) {
        	throw e;}
    
    }
}
