/*
 * Declares nineteen named int constants for menus, each a compile-time constant copied into the
 * classes that compile against it. Unlike the color constants, they are not listed in numeric
 * order: values span 2131623936 (bottom_navigation) to 2131623963 (search), and some numbers in
 * between belong to no field.
 */
package app.resources;

public final class MenuResources {

	public final static int crop_image_menu = 2131623937;
	/**
	 * search (2131623963) and menu_search (2131623956) are separate values.
	 */
	public final static int search = 2131623963;
	public final static int menu_add = 2131623941;
	public final static int menu_add_item = 2131623942;
	public final static int main_web_drawer = 2131623940;
	public final static int menu_edit_invoice = 2131623948;
	public final static int menu_collection = 2131623944;
	public final static int menu_edit = 2131623947;
	public final static int menu_attandance = 2131623943;
	public final static int menu_diet = 2131623945;
	public final static int menu_search = 2131623956;
	public final static int menu_log = 2131623950;
	public final static int menu_search_pack = 2131623958;
	public final static int menu_upgrade = 2131623961;
	public final static int menu_track_m = 2131623960;
	public final static int menu_qr_m = 2131623955;
	public final static int main_drawer_m = 2131623939;
	public final static int review_order_menu = 2131623962;
	public final static int bottom_navigation = 2131623936;

}
