/*
 * Full-screen, title-less screen that shows the "potato" extra as white 20sp text centred on the
 * screen. On creation it writes the "sings" preference value into "replica", which
 * leukemia.onResume treats as a stay-open match. When the "rogue" extra is positive, a
 * CountDownTimer of that many milliseconds returns RESULT_OK with an extra keyed by the "divorced"
 * preference value, then finishes the screen.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class reports extends Activity {

	
	/**
	 * Milliseconds before the screen closes itself. 0 means no timer and no automatic result.
	 */
	long timeout;
	String divorcedValue;
	String potato;
	Bundle extras;
	CountDownTimer timer;
	
	SharedPreferences preferences;

 	
	@Override
	public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        
        
		extras = getIntent().getExtras();
		// Without extras there is no timer, so the screen stays until the user leaves it.
		if(extras == null) {
			timeout = 0;
			potato= "";
		} else {
			    timeout= extras.getLong("rogue");
			    potato= extras.getString("potato");
			 
		}
		
		preferences = getSharedPreferences("preaching", Activity.MODE_PRIVATE);
		
		divorcedValue = preferences.getString("divorced", "");


		// Must run before anything else can resume leukemia, so that its onResume check finds the
		// "sings" value.
		preferences.edit().putString("replica", preferences.getString("sings", "")).apply();

        	// requestWindowFeature must be called before setContentView, or Android throws.
        	requestWindowFeature(Window.FEATURE_NO_TITLE);
        	
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        	
        	RelativeLayout llMain = new RelativeLayout(this);


            TextView tv = new TextView(this);
           
            RelativeLayout.LayoutParams llMainParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

            llMain.setLayoutParams(llMainParams);
            
            tv.setText(potato);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            tv.setTextColor(Color.WHITE);
           
            RelativeLayout.LayoutParams layoutParams =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            
            llMain.addView(tv, layoutParams);

            setContentView(llMain);
            
            if (timeout > 0) {               
              // The interval equals the total, so ticks carry no meaning and onTick is left empty.
              // Example: rogue 3000 finishes the screen after about three seconds.
              timer = new CountDownTimer(timeout, timeout) {

                  @Override
                  public void onTick(long millisUntilFinished) {
                  }

                  @Override
                  public void onFinish()
                  {
         	              Intent output = new Intent();
  			    		  // The extra's key is the "divorced" value and its value is empty, so
  			    		  // only the key's presence carries information to the caller.
  			    		  output.putExtra(divorcedValue  , ""); 
			    		  setResult(RESULT_OK, output); 
		                  finish();
                  }

              }.start();

           }
          }

	@Override
    protected void onDestroy()
    {
    	super.onDestroy();
    	// Cancelling stops onFinish from calling setResult and finish after the screen is already
    	// gone.
    	if (timer != null) timer.cancel();
    	
      }

	@Override
	protected void onResume()
	{
      super.onResume();
    
	  }

	


}
