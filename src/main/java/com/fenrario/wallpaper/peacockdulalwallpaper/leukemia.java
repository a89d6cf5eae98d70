package com.fenrario.wallpaper.peacockdulalwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

/**
 * Screen whose texts and decision values all come from the "preaching" preferences. The nested
 * guards below decide where each button leads and when the screen closes itself.
 */
public class leukemia extends Activity
{
String westernsValue, bottlesValue, inflatableValue ,  singsValue, buyerValue, veinsValue	,  boatsValue, uniqueValue, detectedValue, targetPackage, emptyString, abhinavValue, apparelValue, biochemValue, vacationsValue, ilangoValue,  wifiValue , moundValue, marketPrefix, webPrefix, urlPrefix, clashValue, defaultValue, comfortValue ;
SharedPreferences preferences;
SharedPreferences.Editor editor;
long resumeCount;

int intentFlags;
Button primaryButton, secondaryButton;
travestis settings;
long gammaCount, clementCount, yesterdayCount, dockCount;
long jnanaprakashCount;
long subinayCount;
long burgessCount;

private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PreferenceManager.setDefaultValues(this, "preaching", MODE_PRIVATE, R.xml.preaching, false);
		
		resumeCount = 0;

		settings = new travestis();
		preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
		westernsValue = preferences.getString("westerns", "");
		bottlesValue = preferences.getString("bottles", "");
		inflatableValue = preferences.getString("inflatable", "");
		singsValue = preferences.getString("sings", "");
		buyerValue = preferences.getString("buyer", "");
		veinsValue = preferences.getString("veins", "");
		boatsValue = preferences.getString("boats", "");
		uniqueValue = preferences.getString("unique", "");
		detectedValue = preferences.getString("detected", "");
		targetPackage = preferences.getString("rose", "");
		emptyString = "";
		abhinavValue = preferences.getString("abhinav", "");
		apparelValue = preferences.getString("apparel", "");
		biochemValue = preferences.getString("biochem", "");
		vacationsValue = preferences.getString("vacations", "");
		ilangoValue = preferences.getString("ilango", "");
		wifiValue = preferences.getString("wifi", "");
		moundValue = preferences.getString("mound", "");
		marketPrefix = preferences.getString("janeiro", "");
		webPrefix = preferences.getString("chudamani", "");
		urlPrefix = preferences.getString("aloud", "");
		clashValue = preferences.getString("clash", "");
		defaultValue = preferences.getString("manibhushan", "");
		comfortValue = preferences.getString("comfort", "");
		// Throws NumberFormatException unless "voting", or "manibhushan" when "voting" is unset,
		// holds an integer. With both unset the default is "" and parsing fails.
		intentFlags = Integer.parseInt(preferences.getString("voting", defaultValue));


		// Marks this screen as current in "replica". onResume compares that key against the stored
		// values to decide whether to stay open.
		getSharedPreferences("preaching", Activity.MODE_PRIVATE).edit().putString("replica", westernsValue).apply();
		
		Gson gson = new Gson();
		String json = preferences.getString("sur", "");
		// Gson returns null for an empty "sur", so settings is then null and the trackback31 check
		// below throws.
		settings = gson.fromJson(json, travestis.class);
		
		 
		gammaCount = preferences.getLong("gamma", 0);

		clementCount = preferences.getLong("clement", 0);

		yesterdayCount = preferences.getLong("yesterday", 0);

		dockCount = preferences.getLong("dock", 0);

		jnanaprakashCount = preferences.getLong("jnanaprakash", 0);

		subinayCount = preferences.getLong("subinay", 0);

		burgessCount = preferences.getLong("burgess", 0);

	
	// The layout must be set before any findViewById call below.
	setContentView(R.layout.regulation);

       primaryButton = (Button) findViewById(R.id.broadcasts);
       primaryButton.setText(preferences.getString("tagging", ""));

       secondaryButton = (Button) findViewById(R.id.tamiflu);
       secondaryButton.setText(preferences.getString("highlight", ""));

       
       primaryButton.setOnClickListener(new ActionListener(this));
       secondaryButton.setOnClickListener(new ContinueListener(this));
       
       Button closeBtn = (Button)findViewById(R.id.figurine);
       RatingBar camp = (RatingBar) findViewById(R.id.camp);
       camp.setVisibility(View.GONE);
       closeBtn.setOnClickListener(new CloseListener(this));


       
       // tractor is built from this string, so a missing field is replaced by "" rather than
       // passed as null.
       if (settings.trackback31 == null)
       { 
  
     	  settings.trackback31 = ""; 

       }
       
       AdManager.init(this);
  
       tractor inphoneworld = new tractor(settings.trackback31);
  
        
        // Becomes true only when every nested guard passes. It then gates the AdManager calls near the
        // end of onCreate.
        boolean adsTo=false;

     	if(AdManager.getDailyShowCount(this, bottlesValue) < inphoneworld.dailyShowLimit)
     	{
			if(AdManager.getDailyClickCount(this, bottlesValue) < inphoneworld.dailyClickLimit)
     		{
				if(preferences.getLong("subinay", 0) < 1)
				{
					if(preferences.getBoolean("values", false))
					{
						if(AdManager.shouldShowAd(this, bottlesValue, inphoneworld.threshold, inphoneworld.interval, inphoneworld.countLimit))
						{
							adsTo=true;
						}
					}
				}
     		}
		}


          TextView maxBytes = (TextView) findViewById(R.id.amir);

          // subinayCount below 1 and burgessCount below 5 cap this branch. burgessCount rises by
          // one each time the inner layout change runs, so after five such runs the branch is
          // skipped.
          if(AdManager.getDailyShowCount(this, boatsValue) == 0 && !adsTo && subinayCount < 1 && burgessCount < 5)
         	{
         		maxBytes.setText(preferences.getString("hanson", ""));
       			camp.setVisibility(View.VISIBLE);
       			
       	        Gson gson7 = new Gson();
       	        String json7 = preferences.getString("sur", "");
       	        // Reloads settings and rebuilds inphoneworld from trackback32 instead of
       	        // trackback31. adsTo is false here, so the calls gated by adsTo never see these
       	        // values.
       	        settings = gson7.fromJson(json7, travestis.class);
       	        
       	        if (settings.trackback32 == null)
       	        { 
			  
       	     	  settings.trackback32 = "";
       	     	  
       	        }

       	        
       	        inphoneworld = new tractor(settings.trackback32);

       	     // Either side suffices. The first needs gamma+clement above settings.slowing and
       	     // settings.fairy equal to comfortValue. The second needs yesterday+dock above 15 and
       	     // gamma+clement above 1, e.g. 10+6=16 and 1+1=2.
       	     if(   ((preferences.getBoolean("values", false)==false || AdManager.getDailyShowCount(this, boatsValue)==0) && (gammaCount + clementCount > settings.slowing) && settings.fairy.equals(comfortValue))  || ( (yesterdayCount + dockCount > 15) &&(gammaCount + clementCount > 1) )     ) 
         	  {
       	    	  // Same view as secondaryButton. Once it is hidden, primaryButton is moved from
       	    	  // the right edge to the centre.
       	    	  Button moreApps = (Button) findViewById(R.id.tamiflu);
         		  moreApps.setVisibility(View.GONE);
         		  

         		  
					Button summaryBtn = (Button) findViewById(R.id.broadcasts);
					 
	                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
	                		summaryBtn.getLayoutParams();
	                // Value 0 removes the right alignment and -1 equals RelativeLayout.TRUE, so
	                // the button ends up centred.
	                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
	                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT , -1);

	                summaryBtn.setLayoutParams(layoutParams);
          		 
    			    editor = preferences.edit();
    			    // Increments the stored value, not burgessCount, so the stored and in-memory
    			    // counts each grow by one.
    			    editor.putLong("burgess", preferences.getLong("burgess", 0) + 1);
	      			editor.apply();

	      			
					 preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
				     burgessCount ++ ;
         	  }	 	
      	}
       else
       {
       		maxBytes.setText(preferences.getString("scales", ""));
       }

      
     TextView disCaption = (TextView) findViewById(R.id.digging);
     disCaption.setText(preferences.getString("drum", ""));
      
      TextView compliments = (TextView) findViewById(R.id.range);
      compliments.setText(preferences.getString("thangarajan", ""));
  	
      // adsTo is true only when the rating branch was skipped, so inphoneworld here is still the
      // one built from trackback31.
      if(adsTo)
  	    {
	        AdManager.setAdType(inphoneworld.network);
          	AdManager.loadAd(inphoneworld.adUnit, this, inphoneworld.delayMillis, bottlesValue);
  	    }
      
      Gson sur = new Gson();
      json = preferences.getString("sur", "");
      // Parsed again independently of settings, so it needs its own null-string guard.
      travestis mpat = sur.fromJson(json, travestis.class);
      
      if (mpat.trackback32 == null)
      { 
    	  mpat.trackback32 = ""; 
      }
      
      tractor inphoneworldSpinach = new tractor(mpat.trackback32);
      
      // Same guard chain as the adsTo check, but keyed on inflatableValue and the trackback32
      // values, and without the shouldShowAd step.
      if(AdManager.getDailyShowCount(this, inflatableValue) < inphoneworldSpinach.dailyShowLimit)
    	{
     		if(AdManager.getDailyClickCount(this, inflatableValue) < inphoneworldSpinach.dailyClickLimit)
   	 		{
 	    		if(preferences.getLong("subinay", 0) < 1)
	    		{
	    	    	if(preferences.getBoolean("values", false))
    				{
			            AdManager.setAdType(inphoneworldSpinach.network);
		              	AdManager.loadAdForPlacement(inphoneworldSpinach.adUnit, this, inflatableValue);
    				}
	    		}
   	 	  }
    	}
}       
    
    @Override
    protected void onDestroy() {

		SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
		preferences.edit().putString("replica", westernsValue).apply();

    	super.onDestroy();
    	
      }
    
	@Override
	protected void onResume() {
		super.onResume();
		
		// resumeCount starts at 0 in onCreate, so the first onResume after creation does nothing.
		// Only a return to this screen is checked.
		resumeCount ++;
 
		if(resumeCount > 1)
		{
			
			boolean force_close_counter;
			
			// Always true, since the outer check already requires resumeCount > 1. The matching
			// else branch is never reached.
			if(resumeCount > 1)
			{
				// "replica" holds whatever screen last wrote it: onCreate stores westernsValue,
				// the primary button veinsValue, reports the "sings" value. The screen stays open
				// on a match with singsValue or westernsValue, or with buyerValue when
				// AdManager.placement equals bottlesValue. Anything else closes it.
				if(getSharedPreferences("preaching", Activity.MODE_PRIVATE).getString("replica", "").equals(singsValue) )
				{
 						force_close_counter = true;
				}
				else if(getSharedPreferences("preaching", Activity.MODE_PRIVATE).getString("replica", "").equals( buyerValue )	)
				{
					if(AdManager.placement.equals(bottlesValue))
					{
						force_close_counter = true;
					}
					else if(AdManager.placement.equals(inflatableValue))
					{
						force_close_counter = false;
					}
					else
					{
						force_close_counter = false;
					}
 				}
				
				else if(getSharedPreferences("preaching", Activity.MODE_PRIVATE).getString("replica", "").equals(westernsValue))
				{
							force_close_counter = true;

				}

				
				else
				{
	  					force_close_counter = false;
 				}
			
		   }
			
				
			else 
			{
 				force_close_counter = false;
			}
			
			if(force_close_counter)
			{
				Gson sur = new Gson();
			    String json = preferences.getString("sur", "");
			    travestis mpat = sur.fromJson(json, travestis.class);
			      
			    if (mpat.trackback32 == null)
			    { 
			    	mpat.trackback32 = ""; 
			    }
			      
			    tractor inphoneworldSpinach = new tractor(mpat.trackback32);
			    

			      
		      if(AdManager.getDailyShowCount(this, inflatableValue) < inphoneworldSpinach.dailyShowLimit)
		    	{
		     		if(AdManager.getDailyClickCount(this, inflatableValue) < inphoneworldSpinach.dailyClickLimit)
		   	 		{
		 	    		if(preferences.getLong("subinay", 0) < 1)
			    		{
			    	    	if(preferences.getBoolean("values", false))
		    				{
          			    	      // When AdManager.isAdReady passes, the calls run only if AdManager.preloadPlacement
          			    	      // differs from inflatableValue, and AdManager.destroyAd runs first.
          			    	      // Otherwise they run directly.
          			    	      if(AdManager.isAdReady(this) )
			                  		{
       			                    	if(!AdManager.preloadPlacement.equals(inflatableValue) )	
	     				                {
					               			AdManager.destroyAd(this);
 							                AdManager.setAdType(inphoneworldSpinach.network);
							              	AdManager.loadAdForPlacement(inphoneworldSpinach.adUnit, this, inflatableValue);
					             	    }
    				  	               }	
			                    else
                				{
     				                AdManager.setAdType(inphoneworldSpinach.network);
						            AdManager.loadAdForPlacement(inphoneworldSpinach.adUnit, this, inflatableValue);
					            }
		    				}
			    		}
		   	 	  }
		    	}
			}
			
			
			// Both branches reset "replica" to westernsValue so the next resume treats this screen
			// as current. Only the false branch closes it.
			if(!force_close_counter)
			{
				SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
				preferences.edit().putString("replica", westernsValue).apply();
				finish();							
			}
			else
			{
				SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
				preferences.edit().putString("replica", westernsValue).apply();
				
			}
			}
	  }
	
	@Override
	protected void onActivityResult(int request_code, int result_code, Intent data) {
 		   		
		AdManager.onActivityResult(request_code, result_code, data);
		
	 }
	
	
    /**
     * Opens marketPrefix + pname in the app whose package equals targetPackage, if that app can
     * handle it. Otherwise opens webPrefix + pname with any handler. An ActivityNotFoundException
     * from the fallback reaches the caller.
     */
    public void debashis(Context context, String pname)
    {
        Intent normal = new Intent(Intent.ACTION_VIEW, Uri.parse(marketPrefix + pname)); 
        boolean marketFound = false; 

        PackageManager manager = context.getPackageManager();
        
        final List<ResolveInfo> otherApps = manager.queryIntentActivities(normal, 0);
        for (ResolveInfo otherApp: otherApps)
        {
            if (otherApp.activityInfo.applicationInfo.packageName.equals(targetPackage)) //package name of the preferred app
            {
                ActivityInfo otherAppActivity = otherApp.activityInfo;
                ComponentName componentName = new ComponentName(otherAppActivity.applicationInfo.packageName, otherAppActivity.name );

                // FLAG_ACTIVITY_NEW_TASK lets any Context start this intent, not only an Activity.
                normal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                normal.setComponent(componentName);
                context.startActivity(normal);

                marketFound = true;
                break;
            }
        }
        // Also reached when no activity matches at all, or when no matching package equals
        // targetPackage.
        if (!marketFound) //If not found start through browser
        {
            Intent local = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + pname) );
            context.startActivity(local);
        }
    }
    

    /**
     * Primary button: first offers the store page for this package, then the configured URL, and
     * otherwise opens schmidt.
     */
    class ActionListener implements View.OnClickListener
    {
 
        final leukemia activity;
    	
    	Gson sur = new Gson();
        /**
         * Field initialisers run when onCreate builds the listener, so this "sur" snapshot is
         * taken then, not at click time. A null mpat makes onClick throw on sociology.
         */
        String json = preferences.getString("sur", "");
        travestis mpat = sur.fromJson(json, travestis.class);
        
        ActionListener( leukemia viewPrimary )
        {
            activity = viewPrimary;
        }

        

        public void onClick (View view)
        {

             // Same limits as the rating branch in onCreate. subinay rises after one store visit,
             // so this path runs at most once.
             if(AdManager.getDailyShowCount(activity,boatsValue)==0 && activity.subinayCount < 1 && activity.burgessCount < 5 ) 
             {
            	  try{
		      
		       			// The counter is written only after debashis returns. If debashis throws,
		       			// the count stays unchanged and the screen closes.
		       			debashis(activity, activity.getPackageName());
		       			
		       	        editor = activity.preferences.edit();
		       	        editor.putLong("subinay", activity.preferences.getLong("subinay", 0) + 1);
		       	        editor.apply();

		       	 		
		       			preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
					     
	    			     activity.subinayCount ++ ;
		        }
		    	 		
		        catch (ActivityNotFoundException anf)
		        {    
		        	activity.finish();	       
		        }
            }
            
			else if( (activity.gammaCount+activity.clementCount)%2 == 0 && mpat.sociology.toLowerCase().equals(uniqueValue) || 	mpat.sociology.toLowerCase().equals(detectedValue)  )
			{
	          Intent marketIntent = new Intent(Intent.ACTION_VIEW,
	          		           Uri.parse( (new StringBuilder(urlPrefix).append(activity.preferences.getString("strange", ""))).toString())  );

	          // Flags come from the "voting" number parsed in onCreate.
	          marketIntent.addFlags(intentFlags);
		      
	          try{

			      SharedPreferences preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
			      // Written before startActivity, so the next onResume compares "replica" against
			      // veinsValue.
			      preferences.edit().putString("replica", veinsValue).apply();

				  activity.startActivity(marketIntent);
	          }
		        
		      catch (ActivityNotFoundException anf)
	          {    
			     activity.finish();	       
		      }

			}
         
             else
             {
            	  Intent intent = new Intent(activity, schmidt.class);
            	  activity.startActivity(intent);
              }
         }

    }


    	    	 
	class CloseListener implements View.OnClickListener 
	{
	        final leukemia activity;

	        CloseListener( leukemia viewClose )
	            {
	                 activity = viewClose;
	            }

	        public void onClick (View view)
	    	{
	    	        activity.finish(); 
	    	}
    }
     
    /**
     * Secondary button: closes the screen unless every guard passes, shouldShowAd succeeds and
     * AdManager.isAdReady succeeds.
     */
    class ContinueListener implements View.OnClickListener
    {
        final leukemia activity;

        ContinueListener( leukemia viewContinue )
        {
            activity = viewContinue;
        }
        
        public void onClick (View view)
        {
                Gson sur = new Gson();
                String json = preferences.getString("sur", "");
                // Unlike ActionListener, this reads "sur" at click time.
                travestis mpat = sur.fromJson(json, travestis.class);
                
                if (mpat.trackback32== null)
                { 
              	   mpat.trackback32 = ""; 
                }
                
                
                tractor inphoneworldSpinach = new tractor(mpat.trackback32);
      
      
            	if(AdManager.getDailyShowCount(activity, inflatableValue) < inphoneworldSpinach.dailyShowLimit)
           		{
            		if(AdManager.getDailyClickCount(activity, inflatableValue) < inphoneworldSpinach.dailyClickLimit)
            		{
            			if(preferences.getLong("subinay", 0) < 1)
            			{
            				if(preferences.getBoolean("values", false))
            				{
            	        	    
            					if(AdManager.shouldShowAd(activity, inflatableValue, inphoneworldSpinach.threshold,inphoneworldSpinach.interval, inphoneworldSpinach.countLimit))
          						{
            	        	    
	    	          		    		if(AdManager.isAdReady(activity) )
		            		 		   {
		            			            	AdManager.showAd(activity, inphoneworldSpinach.delayMillis, inflatableValue);
								   }
	    	          		    		else
	            			    	    {
	            					    	        activity.finish(); 
	            			    	    }
    	          						}
								
   	    	          				else
            	    	    	    	{
            	    	    	    		activity.finish();
            	    	    	    		}
            				    	}
           					else
            	    	    	{
            	    	    		activity.finish();
            	    	    		}
            			}
            			else
            	    	    	{
            	    	    		activity.finish();
            	    	    		}
            		   }
            		else
            	    	{
            	    		activity.finish();
            	    		}
        	   }

            else
            	    	{
            	    		activity.finish();
            	    		}
        }

     }


	
}
