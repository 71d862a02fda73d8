/*
 * Signs the player in to a cloud account and keeps a cloud save in step with the device.
 * Constructing the object opens the cloud archive and logs in. With a stored user id it syncs
 * storage and binds the Adjust ID if the account isn't already that ID. With no stored id it tries
 * a social login keyed on the Adjust ID. Every sync request shares sync_callback. Failures are
 * logged, toasted or printed, never thrown to the caller, and main-level progress is one string
 * under key "f1".
 */
package org.cocos2dx.help.plugin;

import android.app.Activity;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.fineboost.auth.AuthCallBack;
import com.fineboost.auth.YFAuthAgent;
import com.fineboost.auth.m.SType;
import com.fineboost.auth.m.YFUser;
import com.fineboost.storage.SaveCallBack;
import com.fineboost.storage.SyncCallBack;
import com.fineboost.storage.YFStorageAgent;
import com.fineboost.storage.m.GStorage;

public class PubServer
{
	Activity		 _activity;
	
	public PubServer( Activity act )
	{
		_activity = act;
		// Login runs at once, so the archive is opened and sync started before any save or read
		// call. Field initializers run before this body, so sync_callback is already set when
		// of_login uses it.
		of_login( );
	} // PubServer
	
	
	void of_login( )
	{
        try
        {
        	YFStorageAgent.openCloudArchive(true); 
        	
            // login 
            String	ls_user_id = YFAuthAgent.getUserid( );
            // Null and the empty string both count as "not logged in"; equalsIgnoreCase("")
            // matches only the empty string.
            if ( ls_user_id != null && ! ls_user_id.equalsIgnoreCase( "" ) )
            {
            	// 已经有登录信息时只同步一下数据
            	 Log.d( "XXXXX", "XXXXX  " + "已经有登录信息时只同步一下数据" + "  YFStorageAgent.syncCompareStorage( sync_callback );  " );
                 YFStorageAgent.syncCompareStorage( sync_callback );
                 
                 // 绑定和adjust ID 的关系 
                 String adjustId = Adjust.getAdid();
                 if ( adjustId != null && ! adjustId.equalsIgnoreCase( "" ) )
                 {
                	 
                     Log.d( "XXXXX", "XXXXX  " + "Adjust.getAdid() = " + " " + adjustId );
                    
                     // 和adjust_id 绑定一下
            	     if (  ! YFAuthAgent.getCurrentUser( ).getSaccount( ).equalsIgnoreCase( adjustId ) )
            		    of_bind_adjustid( );
                 }
                 else
                 {
                	 Log.d( "XXXXX", "XXXXX   of_bind_adjustid " + " adjust_id not exists" );
                 }
            }
            else
            {  
               // 如果没有登录信息 先根据 adjust 的id 登录一下绑定过的用户
               of_login_with_adjustid( );
            }
            	
         }// try
         catch ( Exception e )
         {
        	 e.printStackTrace( );
         }
	} // of_login
	
	
	  void of_login_with_adjustid(  )
	  {
			try 
			{
				String adjustId = Adjust.getAdid();
				
				if ( adjustId == null || adjustId.equalsIgnoreCase( "" ) )
				{
					 Log.d( "XXXXX", "XXXXX   of_bind_adjustid " + " adjust_id not exists" );	
					 return;
				}
				
				Log.d( "XXXXX", "XXXXX  " + "Adjust.getAdid() = " + " " + adjustId );
				
			    // Success starts a storage sync through the shared callback. Failure is only
			    // logged and never retried.
			    YFAuthAgent.loginWithSocial(SType.ADJUST, adjustId, "", new AuthCallBack() {
			        @Override
			        public void onSuccess(YFUser user) 
			        {     	
			        	Log.d( "XXXXX", "XXXXX YFAuthAgent.loginWithSocial.onSuccess   YFStorageAgent.syncCompareStorage( sync_callback );  " );	
			    		
			        	try
			        	{
			    			YFStorageAgent.syncCompareStorage( sync_callback );
			        	}
			    		catch ( Exception e )
			    		{
			    			e.printStackTrace( );
			    			 
			    		}
			        }

				        
			        @Override
			        public void onFailed(int status, String msg)
			        {
			        	Log.d( "XXXXX", "XXXXX YFAuthAgent.loginWithSocial.onFailed   "  );	
			        }
			    });
			} 
			catch ( Exception e )
			{
				e.printStackTrace( );
			}
	         
	  } // of_login_with_adjustid
	  
	  
	  /**
	   * Switches the session to the given user id, then syncs and binds the Adjust ID.
	   */
	  void of_bind_new_userid( String   as_userid_new )
	  {
		   try
		   {
			    final String adjustId = Adjust.getAdid( );
				// The Adjust ID is required even though loginWithUserid doesn't take it. Without
				// it the user sees a toast and no login is tried, because the later bind would
				// have nothing to bind.
				if ( adjustId == null || adjustId.equalsIgnoreCase( "" ) )
				{
					 
					 Log.d( "XXXXX", "XXXXX   of_bind_adjustid " + " adjust_id not exists" );	
					 DreamPub.of_toast("The service cannot be connected. Please try again in a few minutes.");						 
					 return;
				}
			      
				YFAuthAgent.loginWithUserid( as_userid_new,  new AuthCallBack() 
				{
			      
			        @Override
			        public void onSuccess(YFUser user) 
			        {   	
			        	Log.d( "XXXXX", "XXXXX  "  + "YFAuthAgent.loginWithUserid.onSuccess   YFStorageAgent.syncCompareStorage( sync_callback );" + "  userid =  "  + user.getUserid( ) );
			        	
			        	try
			        	{
			    			YFStorageAgent.syncCompareStorage( sync_callback );
			    			// The bind comes after the sync call and reads the Adjust ID again
			    			// itself rather than using the value checked above.
			    			of_bind_adjustid( ); 
			        	}
			    		catch ( Exception e )
			    		{
			    			e.printStackTrace( );
			    			 
			    		}
			        }

				        
			        @Override
			        public void onFailed(int status, String msg)
			        {
			        	
			        		// A null message becomes "", so the toast never ends with the text
			        		// "null".
			        		String	ls_msg_temp = "";
			        		if ( msg != null )
			        			ls_msg_temp = msg;
			        		
			        		DreamPub.of_toast("The service cannot be connected. Please try again in a few minutes. " + ls_msg_temp );						 
			         
			        }
			    });
		   
		   }// try
		   catch ( Exception e )
		   {
			   
			   e.printStackTrace( );
		   }
	 } // of_bind_new_userid
	  
	  
	  /**
	   * Links the current account to the Adjust ID so a later of_login_with_adjustid can find it.
	   * Its result is only logged.
	   */
	  void of_bind_adjustid(  )
      {
			try 
			{
				final String ls_adjustid = Adjust.getAdid();
				
				if ( ls_adjustid == null || ls_adjustid.equalsIgnoreCase( "" ) )
				{
					 Log.d( "XXXXX", "XXXXX   of_bind_adjustid " + " adjust_id not exists" );	
					 return;
				}
				
				Log.d( "XXXXX", "XXXXX  " + "Adjust.getAdid() = " + " " + ls_adjustid );
				
			    YFAuthAgent.bind2Social(SType.ADJUST, ls_adjustid, new AuthCallBack() 
			    {
				        @Override
				        public void onSuccess(YFUser user) 
				        {     	
				        	Log.d( "XXXXX", "XXXXX   of_bind_adjustid succ   " +ls_adjustid );	 
				        }

				        @Override
				        public void onFailed(int status, String msg)
				        {
				        	String	ls_msg_temp = "";
			        		if ( msg != null )
			        			ls_msg_temp = msg;
				        	Log.d( "XXXXX", "XXXXX   of_bind_adjustid fail   " +ls_adjustid + " "  + status + " " + ls_msg_temp );	
				        }
			    });
			} 
			catch ( Exception e )
			{
				e.printStackTrace( );
			}
	         
	  } // of_bind_adjustid
	
	
	/**
	 * Shared by every sync request, so a sync from any login path lands here.
	 */
	SyncCallBack   sync_callback = new SyncCallBack()
	   {
	        @Override
	        public void onSyncSuccess(int dataID, GStorage local, GStorage cloud) 
	        {
	        	// Only dataID 2 leads to the cloud copy being written over local storage. Any
	        	// other value, and local, are ignored.
	        	if ( dataID == 2 )
	        	{
		        	try
		        	{
		        		Log.d( "XXXXX", "XXXXX  " + "YFStorageAgent.setStorage(remoteStorage); " );
		                // Both save callbacks are empty, so a failed save is silent.
		                YFStorageAgent.setStorage(cloud, new SaveCallBack() 
		                {
				                @Override
				                public void onSavedSuccess() 
				                {
				                }

				                @Override
				                public void onSavedFailed(String msg)
				                {
				                }
		                });
		                 
		                	
		            }
		            catch ( Exception e )
		            {
		                e.printStackTrace();
		            }
	        	}// if
	            
	        }
	        
	        @Override
	        public void onSyncFailed( String msg ) 
	        {
	        }
	    };
	    
	  void   of_save_mainlevel_progress( String   as_text  )
	  {
		  try
		  {
			   Log.d( "XXXXX", "XXXXX   " + "of_save_mainlevel_progress"+ "  " + as_text );	
			   // Each call overwrites the previous value under "f1".
			   YFStorageAgent.set(   "f1", as_text );  
		  } 
		  catch ( Exception e )
		  {
			   e.printStackTrace( );
		  }
	 } // of_save_mainlevel_progress
	  
	 String   of_read_mainlevel_progress(  )
	 {
		  try
		  {
			  String ls_value = YFStorageAgent.getStringValue("f1");
			
			  // A missing value reads as "", the same as the catch below, so callers can't tell
			  // "nothing saved" from a read error.
			  if ( ls_value == null )
				  ls_value = "";
			  
			  Log.d( "XXXXX", "XXXXX   " + "of_read_mainlevel_progress"+ "  =  " + ls_value );	
			  return ls_value;
		  } 
		  catch ( Exception e )
		  {
			   e.printStackTrace( );
			  return "";
		  }
	 } // of_read_mainlevel_progress
}
