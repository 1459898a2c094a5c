/*
 * Holds the settings of one ad request, which the nested AdRequestBuilder collects in mutable
 * fields and collections and which the AdRequest2 constructor reads into final fields, wrapping
 * the sets and the map in read-only views. Most getters return a stored field as is;
 * getNetworkExtras looks up one bundle and isTestDevice checks set membership. Every getter and
 * every builder method except the builder constructor also advances a pair of static int counters
 * through additive bit mixing reduced modulo 128. The outer class and the builder each keep their
 * own pair, shared by all instances, so the counter values depend on how many calls were made
 * process-wide and in what order.
 */
package com;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RuntimeMarker
public final class AdRequest2 {
  // Mixing counters updated on every call; the branch taken on the "wrong" parity fails on purpose.
  private static int sSeed;
  /**
   * Starts at 1, but the static initializer overwrites it when the class loads.
   */
  private static int sCounter = 1;

  /**
   * Read once at class load from MainThread.getProperty("emulator") and never changed afterwards.
   */
  public static final String EMULATOR_TAG;

  static {
    EMULATOR_TAG = MainThread.getProperty("emulator");
    int seed = sSeed;
    int xor = seed ^ 0x1f;
    int carry = (seed & 0x1f) << 1;
    // (seed ^ 0x1f) plus its carry bits equals seed + 0x1f, so with sSeed at its default 0 this
    // gives 31, and sCounter becomes 31.
    int next = (xor ^ carry) + ((carry & xor) << 1);
    sCounter = next % 128;
    int parity = next % 2;
  }

  private final Date date;

  private final String contentUrl;
  private final Set<String> keywords;
  private final Location location;

  private final boolean testMode;

  private final Bundle networkExtras;
  private final Map<Class<?>, Object> mediationExtras;

  private final String requestAgent;
  private final SessionConfig mediationAdapter;

  private final Set<String> testDevices;

  private final int version;

  private final int contentRating;

  public AdRequest2(AdRequestBuilder adRequestBuilder){
    this(adRequestBuilder, null);
  }
  
  /**
   * Takes every value from the builder's private fields, which the enclosing class can read
   * directly; mediationAdapter is null when the one-argument constructor is used.
   */
  public AdRequest2(AdRequestBuilder adBuilder, final SessionConfig mediationAdapter){
    Date date=adBuilder.date;
    this.date=date;
    String contentURL=adBuilder.contentUrl;
    this.contentUrl=contentURL;
    int version=adBuilder.version;
    this.version=version;
    // Collections.unmodifiableSet returns a view, not a copy, so devices added to the builder
    // after construction still show up here.
    this.testDevices=
    Collections.unmodifiableSet(adBuilder.testDevices);
    Location location2=
      adBuilder.location;
    this.location=location2;
    boolean testMODE=
   adBuilder.testMode;
   this.testMode=testMODE;
   // The Bundle is shared with the builder, not copied, so changes made through either one are
   // visible to both.
   Bundle networkEXTRAS= adBuilder.networkExtras;
   this.networkExtras=networkEXTRAS;
   this.mediationExtras=
          Collections.unmodifiableMap(
              adBuilder.mediationExtras);
   String requestAgent=adBuilder.requestAgent;
   this.requestAgent=requestAgent;
   this.mediationAdapter=mediationAdapter;
   int contentRating=adBuilder.contentRating;
   this.contentRating=contentRating;
   Set<String> keywordsSet=Collections.unmodifiableSet(adBuilder.keywords);
   this.keywords=keywordsSet;
    
  }
  
  public SessionConfig getMediationAdapter(){
    int initialSeed=sSeed;
    // 2*(s|b) - (s^b) equals s + b, so this computes sSeed + 27; for sSeed 0 it gives 27.
    int secondSeed=((initialSeed|0x1b)<<1)-(initialSeed^0x1b);
    sCounter=secondSeed%128;
    SessionConfig adapterMediation;
    // Both branches pick the same field, so the parity never changes the returned adapter.
    if(secondSeed%2!=0){
      adapterMediation=mediationAdapter;
    }else{
      adapterMediation=mediationAdapter;
      ((AdRequest2) null).hashCode();
    }
    // Overwrites the counter written above with sSeed + 65, so only this value survives the call.
    int afterSeed=sSeed+66-1;
    sCounter=afterSeed%128;
    int isEven=afterSeed%2;
    return adapterMediation;
  }
  
  public String getRequestAgent(){
    String retStr;
    int initialSeed=sSeed;
    // (s & 0x44) + (s | 0x44) is s + 0x44, and the next line's ~x + 2x is x - 1, so nextProd is
    // sSeed + 67.
    int sumProd=(initialSeed&0x44)+(initialSeed|0x44);
    int nextProd=~sumProd+((sumProd&~0)<<1);
    sCounter=nextProd%128;
    if(nextProd%2==0){
      retStr=requestAgent;
      int length=((Object[]) null).length;
    }else{
      retStr=requestAgent;
    }
    int initialSeed2=sCounter;
    int advanceProd=(initialSeed2^0x6c)+((initialSeed2&0x6c)<<1);
    // (a | -1) << 1 is -2 and subtracting ~a adds a + 1, so the result is a - 1. With sCounter 67,
    // advanceProd is 175, this gives 174, and sSeed becomes 46.
    int curSeedProd=((advanceProd|0xffffffff)<<1)-~advanceProd;
    sSeed=curSeedProd%128;
    int finalNum=curSeedProd%2;
    return retStr;
  }
  
  public Map<Class<?>,Object> getMediationExtras(){
    int initSeed=sCounter;
    int and1=initSeed&0x3d;
    int or1=initSeed^0x3d|and1;
    int sum1=((and1|or1)<<1)-(or1^and1);
    sSeed=sum1%128;
    int even1=sum1%2;
    Map<Class<?>,Object> currentReturn=mediationExtras;
    int initSeed2=sCounter;
    int sum2=(initSeed2^0x6a)+((initSeed2&0x6a)<<1)-1;
    sSeed=sum2%128;
    if(sum2%2==0){
      return currentReturn;
    }
    int length=((Object[]) null).length;
    return currentReturn;
  }
  
  public Location getLocation(){
    Location currentLocation;
    int initSeed=sSeed;
    // Builds s ^ 0x59 from AND/NOT terms; adding it to the shifted carry gives sSeed + 89.
    int xor1=initSeed&~0x59|~initSeed&0x59;
    int shift1=(initSeed&0x59)<<1;
    int sum3=(xor1&shift1)+(shift1|xor1);
    sCounter=sum3%128;
    if(sum3%2==0){
      currentLocation=location;
      ((AdRequest2) null).hashCode();
    }else{
      currentLocation=location;
    }
    return currentLocation;
  }
  
  public int getContentRating(){
    int initSeed=sSeed;
    int and1=initSeed&0x51;
    int or1=initSeed|0x51;
    // Computes sSeed + 0x51, but the second mix below overwrites sCounter with sSeed + 0x4b; for
    // sSeed 0 that leaves 75.
    int expr1=((and1|or1)<<1)-(or1^and1);
    sCounter=expr1%128;
    int even1=expr1%2;
    int currentRating=contentRating;
    int initSeed2=sSeed;
    int and2=initSeed2&0x4b;
    int xor2=(initSeed2|0x4b)&~and2;
    int carry2=and2<<1;
    int sum3=(xor2^carry2)+((xor2&carry2)<<1);
    sCounter=sum3%128;
    int even2=sum3%2;
    return currentRating;
  }
  
  public String getContentUrl(){
    int oddOr=sSeed;
    int sillyNum1=(oddOr&0x1f)+(oddOr|0x1f);
    sCounter=sillyNum1%128;
    int even1=sillyNum1%2;
    String retStr=contentUrl;
    int sillyNum3=sSeed+71;
    sCounter=sillyNum3%128;
    if(sillyNum3%2==0){
      ((AdRequest2) null).hashCode();
      return retStr;
    }
    return retStr;
  }
  
  public boolean isTestDevice(Context context){
    int seed=sSeed;
    int and1=seed&1;
    int or1=seed^1|and1;
    // (s & 1) + (s | 1) equals sSeed + 1, so the branch follows the parity of sSeed + 1, and both
    // branches test the same membership.
    int next=(and1&or1)+(or1|and1);
    sCounter=next%128;
    if(next%2!=0){
      // Membership compares the exact string from MainThread.getProcessName(context) with the
      // strings passed to addTestDevice.
      return testDevices.contains(MainThread.getProcessName(context));
    }
    boolean isTest=testDevices.contains(MainThread.getProcessName(context));
    ((AdRequest2) null).hashCode();
    return isTest;
  }
  
  public Bundle getNetworkExtras(Class<? extends MarkerListener> cls){
    int sillyCounter=sCounter;
    int sillySeed2=sillyCounter^0x33;
    int sillySeed5=(sillyCounter&0x33)<<1;
    // Reduces to sCounter + 0x33 by the same OR/XOR sum identity used throughout.
    int sillySeed7=((sillySeed2|sillySeed5)<<1)-(sillySeed5^sillySeed2);
    sSeed=sillySeed7%128;
    int sillySeed8=sillySeed7%2;
    
    // The key is the class name, matching how addNetworkExtrasBundle stored it; Bundle.getBundle
    // returns null when no bundle was added for that class.
    Bundle returnedBundle=networkExtras.getBundle(cls.getName());
    int sillySeed2_sub3=sCounter+123-1-1;
    sSeed=sillySeed2_sub3%128;
    int sillySeed2_sub5=sillySeed2_sub3%2;
    return returnedBundle;
    
  }
  
  public Set<String> getKeywords(){
    int curCounter=sCounter;
    int and1=curCounter&0x37;
    // Both terms simplify to c | 0x37 and c ^ 0x37, so next is sCounter + 55.
    int next=((curCounter^0x37|and1)<<1)-((curCounter|0x37)&~and1);
    sSeed=next%128;
    if(next%2!=0){ 
      Set<String> keywordsRequested=keywords;
      int length=((Object[]) null).length;
      return keywordsRequested;
    }
    return keywords;
  }
  
  public int getVersion(){
    int curCounter=sCounter;
    int xor1=curCounter^0x31;
    int double1=(curCounter&0x31|xor1)<<1;
    int negXor=-xor1;
    // double1 is 2*(c | 0x31) and negXor is -(c ^ 0x31), so next1 is sCounter + 0x31.
    int next1=((double1|negXor)<<1)-(double1^negXor);
    sSeed=next1%128;
    if(next1%2==0){
      return version;
    }
    int returnedVal=version;
    ((AdRequest2) null).hashCode();
    return returnedVal;
  }
  
  public Date getDate(){
    // Parity depends only on sSeed + 5; for sSeed 0 it is odd, and the field is returned directly.
    int modivs=sSeed+5;
    sCounter=modivs%128;
    if(modivs%2!=0){
      return this.date;
    }
    Date currentDate=this.date;
    int length=((Object[]) null).length;
    return currentDate;
  }
  
  /**
   * Returns the whole network-extras bundle, whose keys are adapter class names, as opposed to the
   * per-class lookup in getNetworkExtras.
   */
  public Bundle getExtras(){
    int randnum=sCounter;
    int xor1=randnum&~0x5d|~randnum&0x5d;
    int carry1=(randnum&0x5d)<<1;
    int next=((xor1|carry1)<<1)-(carry1^xor1);
    sSeed=next%128;
    int another_rand=next%2;
    Bundle my_bundle=networkExtras;
    int seed=sSeed;
    int other_rand=((seed|0x38)<<1)-(seed^0x38)+0-1;
    sCounter=other_rand%128;
    int finalVal=other_rand%2;
    return my_bundle;
  }
  
  public boolean isTestMode(){
    
    int randomOp=sCounter;
    int rand_op=(randomOp^0x31);
    // ~-x equals x - 1, so this collapses to 2*(c|0x31) - (c^0x31), which is sCounter + 0x31.
    int rand_op4=((randomOp&0x31|rand_op)<<1)-~-rand_op-1;
    
    sSeed=rand_op4%128;
    int binaryOut=(rand_op4%2);
    
    boolean returnBool=testMode;
    int randOpTwo=sCounter;
    int shiftRTwo=((randOpTwo|0x42)<<1)-(randOpTwo^0x42);
    // ~x + 2x is x - 1, so sSeed ends up as sCounter + 0x42 - 1, reduced modulo 128.
    int reverseRTwo=~shiftRTwo+((shiftRTwo&(~0))<<1);
    
    sSeed=reverseRTwo%128;
    int finalVal=(reverseRTwo%2);
    return returnBool;
    
  }
  
  /**
   * Accumulates request settings for AdRequest2; its collections stay owned by the builder, and
   * the built request sees them through read-only views.
   */
  public static final class AdRequestBuilder {
    private static int sBuilderCounter;
    private static int sBuilderSeed = 1;

    private Date date;
    private String contentUrl;
    private Location location;

    private boolean testMode;
    private String requestAgent;
    private int contentRating;

    private final Bundle networkExtras;
    private final HashMap<Class<?>, Object> mediationExtras;
    private final HashSet<String> keywords;
    private final HashSet<String> testDevices;
    private int version;

    public AdRequestBuilder(){
      networkExtras = new Bundle();
      mediationExtras=new HashMap<Class<?>, Object>();
      keywords=new HashSet<String>();
      testDevices=new HashSet<String>();
      // A version and content rating of -1 remain in place until setVersion or setContentRating is
      // called.
      version = -1;
      testMode=false;
      contentRating= -1;
      
    }

    public void setContentRating(boolean enabled){
      int seed=sBuilderSeed;
      int and1=seed&0x1f;
      int doubled=(seed^0x1f|and1)<<1;
      int negXor=-((seed|0x1f)&~and1);
      // The same identity as elsewhere makes next equal sBuilderSeed + 31.
      int next=((doubled|negXor)<<1)-(negXor^doubled);
      sBuilderCounter=next%128;
      int parity=next%2;
      int rating=0;
      // The flag maps to a stored rating of 1 when enabled and 0 otherwise; only the enabled
      // branch also rewrites sBuilderSeed before the final update.
      if(!enabled){
        int step=sBuilderSeed;
        int stepped=(step&0x67)+(step|0x67);
        sBuilderCounter=stepped%128;
        int stepParity=stepped%2;
      }else{
        int stepped=sBuilderSeed+75;
        sBuilderCounter=stepped%128;
        int stepParity=stepped%2;
        int counter=sBuilderCounter;
        int and2=counter&9;
        int or2=counter|9;
        int mixed=((and2|or2)<<1)-(or2^and2);
        sBuilderSeed=mixed%128;
        rating=1;
      }
      contentRating=rating;
      int after=sBuilderCounter+27;
      sBuilderSeed=after%128;
      int afterParity=after%2;
    }

    public void setVersion(int version){
      int next=sBuilderSeed+97;
      sBuilderCounter=next%128;
      if(next%2!=0){
        this.version=version;
        int failed=86/0;
      }else{
        this.version=version;
      }
      int after=sBuilderCounter+89;
      sBuilderSeed=after%128;
      if(after%2==0){
        ((AdRequestBuilder) null).hashCode();
      }
    }

    public void addKeyword(String keyword){
      int counter=sBuilderCounter;
      // doubled is 2*(c | 5) and negXor is -(c ^ 5), so next is sBuilderCounter + 5.
      int doubled=(counter^5|counter&5)<<1;
      int negXor=-(~counter&5|counter&~5);
      int next=(doubled&negXor)+(negXor|doubled);
      sBuilderSeed=next%128;
      if(next%2==0){
        // HashSet ignores duplicates, so adding the same keyword twice leaves one entry.
        keywords.add(keyword);
        ((AdRequestBuilder) null).hashCode();
        return;
      }
      keywords.add(keyword);
    }

    public void setLocation(Location location){
      int seed=sBuilderSeed;
      // Reduces to sBuilderSeed + 0x15; the location is stored by reference.
      int next=((seed^0x15|seed&0x15)<<1)-(~seed&0x15|seed&~0x15);
      sBuilderCounter=next%128;
      if(next%2!=0){
        this.location=location;
        int failed=17/0;
      }else{
        this.location=location;
      }
    }

    public void addNetworkExtrasBundle(Class<? extends MarkerListener> adapterClass, Bundle bundle){
      int seed=sBuilderSeed;
      int and1=seed&0x31;
      int xor1=(seed|0x31)&~and1;
      int carry1=and1<<1;
      int next=((xor1|carry1)<<1)-(xor1^carry1);
      sBuilderCounter=next%128;
      int parity=next%2;
      // Keyed by adapterClass.getName(); adding a second bundle for the same class replaces the
      // first.
      networkExtras.putBundle(adapterClass.getName(), bundle);
      int counter=sBuilderCounter;
      int xor2=counter&~0x49|~counter&0x49;
      int carry2=(counter&0x49)<<1;
      int after=(xor2&carry2)+(carry2|xor2);
      sBuilderSeed=after%128;
      int afterParity=after%2;
    }

    public void addTestDevice(String device){
      int seed=sBuilderSeed;
      // (s & 0x1a) + (s | 0x1a) - 1 is sBuilderSeed + 25; as with keywords, duplicate devices
      // collapse into one entry.
      int next=(seed&0x1a)+(seed|0x1a)-1;
      sBuilderCounter=next%128;
      if(next%2!=0){
        testDevices.add(device);
        int length=((Object[]) null).length;
        return;
      }
      testDevices.add(device);
    }

    public void setDate(Date date){
      int counter=sBuilderCounter;
      int next=((counter^0x31|counter&0x31)<<1)-(~counter&0x31|counter&~0x31);
      sBuilderSeed=next%128;
      int parity=next%2;
      // The Date is stored by reference, so a later change to that object also shows in the built
      // request.
      this.date=date;
      int after=sBuilderCounter+14-1;
      sBuilderSeed=after%128;
      int afterParity=after%2;
    }
  }
}
