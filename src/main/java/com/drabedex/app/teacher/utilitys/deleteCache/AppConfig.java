/*
 * Keeps string key/value settings in a Properties file named "config" inside the app's private
 * "config" directory. Every read loads the whole file again. Every write loads it, changes the
 * Properties in memory and rewrites the whole file. Nothing is cached between calls, so the file
 * is the only shared state. A single instance is kept in a static field together with the first
 * Context it was given.
 */
package com.drabedex.app.teacher.utilitys.deleteCache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

public class AppConfig {
    private static AppConfig appConfig;
    private static final String APP_CONFIG = "config";
    private Context mContext;

    /**
     * The Context from the first call is stored and reused by every later caller. Passing a
     * different Context later has no effect.
     */
    public static AppConfig getAppConfig(Context context){
        if(null == appConfig){
            appConfig = new AppConfig();
            appConfig.mContext = context;
        }
        return appConfig;
    }

    public String get(String key){
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * Any failure is swallowed, such as a missing file on first use or a read error, and an empty
     * Properties object is returned. Callers therefore always get a non-null result. If the stream
     * never opened, the close call fails and that exception is swallowed too.
     */
    public Properties get(){
        FileInputStream fis = null;
        Properties props = new Properties();
        try{
            //读取app_config目录下的config
            File dirConf = mContext.getDir(APP_CONFIG, mContext.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);
            props.load(fis);
        }catch (Exception e) {

        }finally{
            try{
                fis.close();
            }catch (Exception e) {
            }
        }
        return props;
    }

    /**
     * Replaces the entire file with p, so p must already contain every key to keep. A write error
     * is only printed.
     */
    private void setProps(Properties p){
        FileOutputStream fos = null;
        try{
        	//把config建在（自定义）app_config的目录下
        	File dirConf = mContext.getDir(APP_CONFIG, mContext.MODE_PRIVATE);
        	File conf = new File(dirConf, APP_CONFIG);
            fos = new FileOutputStream(conf);
            p.store(fos, null);
            fos.flush();
        }
        catch(Exception e){
        	e.printStackTrace();
        }
        finally{
            try{
                fos.close();
            }
            catch (Exception e) {
            }
        }
    }

    /**
     * Read-merge-write: keys in ps overwrite existing ones and all other stored keys are kept.
     */
    public void set(Properties ps){
        Properties props = get();
        props.putAll(ps);
        setProps(props);
    }

    public void set(String key, String value){
        Properties props = get();
        props.setProperty(key, value);
        setProps(props);
    }

    /**
     * Keys that are not present are ignored. The file is rewritten even when nothing was removed.
     */
    public void remove(String... key){
        Properties props = get();
        for(String k : key)
            props.remove(k);
        setProps(props);
    }
}
