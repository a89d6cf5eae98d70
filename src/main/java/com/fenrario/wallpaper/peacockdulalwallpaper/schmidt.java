package com.fenrario.wallpaper.peacockdulalwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

/**
 * Lists seven entries that all share the "preserving" text. Each icon opens a store page through
 * debashis, using the package name stored under its own key.
 */
public class schmidt extends Activity {
	
	
	String replicaValue, turksValue, marketPrefix, webPrefix, urlPrefix, clashValue, targetPackage, sheridan, emptyString, nixon;
	SharedPreferences preferences;

	SharedPreferences.Editor editor;
 
    
	/**
	 * Public with a single View parameter, the signature an android:onClick layout attribute
	 * requires.
	 */
	public void exits(View view)
	{
	     this.finish();
	}

   @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.nirmalya);
       Button closeButton = (Button) findViewById(R.id.grove);
      
		  closeButton.setOnClickListener(new View.OnClickListener(){
            
          public void onClick(View v) {
         
          	finish();

          }
        });
  
		
			// Loaded after the close listener is set, which works because listeners read these
			// fields only on click.
			preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
			emptyString = "";
			replicaValue = preferences.getString("harishankar", emptyString);
			turksValue = preferences.getString("gangbang", emptyString);
			marketPrefix = preferences.getString("janeiro", emptyString);
			webPrefix = preferences.getString("chudamani", emptyString);
			urlPrefix = preferences.getString("aloud", emptyString);
			clashValue = preferences.getString("clash", emptyString);
			targetPackage = preferences.getString("rose", emptyString);
			sheridan = preferences.getString("abilities", emptyString);
			nixon = preferences.getString("would", emptyString);
		
		// Writes the "harishankar" value to "replica", replacing whatever the previous screen
		// stored.
		getSharedPreferences("preaching", Activity.MODE_PRIVATE).edit().putString("replica", replicaValue).apply();
		
		TextView disValue =  (TextView) findViewById(R.id.glossary);
        disValue.setText(preferences.getString("illustrate", emptyString));

        TextView descriptValue =  (TextView) findViewById(R.id.revolution);
        descriptValue.setText(preferences.getString("amino", emptyString));
        
        ImageView iconYes =  (ImageView) findViewById(R.id.needed);
 
        TextView addressValue =  (TextView) findViewById(R.id.eleanor);
        addressValue.setText(preferences.getString("preserving", emptyString));
        iconYes.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        	        // The key is read at click time, so any later change to "factoring" is used.
        	        debashis(schmidt.this, preferences.getString("factoring", emptyString));	
    			}
        });
 
        TextView disValues =  (TextView) findViewById(R.id.seam);
        disValues.setText(preferences.getString("commute", emptyString));

        ImageView iconNo =  (ImageView) findViewById(R.id.control);
 
        TextView addressNo =  (TextView) findViewById(R.id.jerking);
        addressNo.setText(preferences.getString("preserving", emptyString));

        iconNo.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("tenants", emptyString));
    			}
        });
       
        TextView disStep =  (TextView) findViewById(R.id.historic);
        disStep.setText(preferences.getString("append", emptyString));

        ImageView iconStep =  (ImageView) findViewById(R.id.bootstrap);
 
        TextView addressStep =  (TextView) findViewById(R.id.proposes);
        addressStep.setText(preferences.getString("preserving", emptyString));

        iconStep.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("consulted", emptyString));	
    			}
        });

         
        TextView disExample =  (TextView) findViewById(R.id.enom);
        disExample.setText(preferences.getString("persistent", emptyString));

        ImageView iconExample =  (ImageView) findViewById(R.id.alexandria);
 
        TextView addressExample =  (TextView) findViewById(R.id.troll);
        addressExample.setText(preferences.getString("preserving", emptyString));

        iconExample.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("sane", emptyString));	
    			}
        });

          
        TextView disService =  (TextView) findViewById(R.id.trials);
        disService.setText(preferences.getString("developing", emptyString));

        ImageView iconService =  (ImageView) findViewById(R.id.vaijnath);
 
        TextView addressService =  (TextView) findViewById(R.id.techs);
        addressService.setText(preferences.getString("preserving", emptyString));

        iconService.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("forbidden", emptyString));	
    			}
        });
        
          
        TextView disReport =  (TextView) findViewById(R.id.shriram);
        disReport.setText(preferences.getString("stating", emptyString));

        ImageView iconReport =  (ImageView) findViewById(R.id.subrata);
 
        TextView addressReport =  (TextView) findViewById(R.id.braces);
        addressReport.setText(preferences.getString("preserving", emptyString));

        iconReport.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("tramadol", emptyString));
    			}
        });

        
        TextView disAction =  (TextView) findViewById(R.id.pupil);
        disAction.setText(preferences.getString("raj", emptyString));

        ImageView iconAction =  (ImageView) findViewById(R.id.sarvadaman);
 
        TextView addressAction =  (TextView) findViewById(R.id.franz);
        addressAction.setText(preferences.getString("preserving", emptyString));

        iconAction.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("shattesh", emptyString));	
    			}
        });
        
        
        TextView disParticular =  (TextView) findViewById(R.id.papers);
        disParticular.setText(preferences.getString("orchestra", emptyString));

        ImageView iconParticular =  (ImageView) findViewById(R.id.zaire);
 
        TextView addressParticular =  (TextView) findViewById(R.id.terribly);
        addressParticular.setText(preferences.getString("preserving", emptyString));

        iconParticular.setOnClickListener(new View.OnClickListener() 
        {
        		public void onClick(View v)
    			{
        			debashis(schmidt.this, preferences.getString("gone", emptyString));
    			}
        });

		RelativeLayout layoutHelp = (RelativeLayout) findViewById(R.id.mainLL);
	  	// Opaque black.
	  	int color = Color.rgb(0,0,0);
	  	layoutHelp.setBackgroundColor(color);

		travestis settings;
		Gson sur = new Gson();
		String json = preferences.getString("sur", emptyString);
		// An empty "sur" parses to null; empty settings then give an empty trackback41 and no ad.
		settings = sur.fromJson(json, travestis.class);
		if (settings == null)
		{
			settings = new travestis();
		}

		if (settings.trackback41 == null)
		{
			settings.trackback41 = "";
		}


		// Called before the tractor is built and before the AdManager checks, in the same order as
		// leukemia.onCreate.
		AdManager.init(this);
		tractor inphoneworld = new tractor(settings.trackback41);
		// Same guard chain as leukemia.onCreate, but keyed on turksValue and trackback41. All five
		// checks must pass.
		if (AdManager.getDailyShowCount(this, turksValue) < inphoneworld.dailyShowLimit)
		{
			if (AdManager.getDailyClickCount(this, turksValue) < inphoneworld.dailyClickLimit)
			{
				if (preferences.getLong("subinay", 0) < 1)
				{
					if (preferences.getBoolean("values", false))
					{
						if (AdManager.shouldShowAd(this, turksValue, inphoneworld.threshold, inphoneworld.interval, inphoneworld.countLimit))
						{
	   	          		    	AdManager.setAdType(inphoneworld.network);
	                	      	AdManager.loadAd(inphoneworld.adUnit, this, inphoneworld.delayMillis, turksValue);
	            			}
	    		    	}
				}
	  	    }
	 	}
	  }

  	   @Override
  	   protected void onPause()
       {
           super.onPause();
       }
 
     @Override
     protected void onResume()
          {
             super.onResume();
           }

   /**
    * Same lookup as leukemia.debashis, using this screen's marketPrefix, webPrefix and
    * targetPackage.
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

               normal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TOP);
               normal.setComponent(componentName);
               context.startActivity(normal);

               marketFound = true;
               break;
           }
       }
       // An ActivityNotFoundException from the browser fallback is not caught here and reaches the
       // click listener.
       if (!marketFound) //If not found start through browser
       {
           Intent local = new Intent(Intent.ACTION_VIEW, Uri.parse(webPrefix + pname) );
           context.startActivity(local);
       }
   }
   
   
	@Override
	protected void onActivityResult(int request_code, int result_code, Intent data) {
    		   		
		// Every result is handed to AdManager.onActivityResult unfiltered.
		AdManager.onActivityResult(request_code, result_code, data);
			
	 }
 
}
