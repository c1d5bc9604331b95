/*
 * Mutable static settings shared across the app: ad unit keys, storage folders, output file names
 * and asset folder prefixes. MyFile.ini may overwrite both folder paths at startup.
 */
package com.vallatra.rosecollage.rosephoto;

public class Config {
	public static String keyAdmob = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static String keyAdmobFullBanner = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";

	/**
	 * Not final: MyFile.ini replaces this and PATH_FILE_TMP with an external-storage path when
	 * this folder still doesn't exist after mkdirs.
	 */
	public static String PATH_FILE_ROOT = "mnt/sdcard/Picture_RosePhotoFrame/";
	public static String PATH_FILE_TMP = "mnt/sdcard/PhotoLOG/";
	public static String NAME_FILE_SHARE = "PhotoShare.png";
	public static String NAME_PHOTO_SAVE = "Photo";

	// More App
	public static String DEVELOPER = "ExampleStudio";

	// Folder
	public static String FOLDER_FRAME = "frame/frame";
	public static String FOLDER_FRAME_THUMB = "thumb/frame";

}
