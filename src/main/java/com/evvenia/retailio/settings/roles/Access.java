/*
 * Names five permission levels as upper-case strings: manage, create, read, update and delete.
 */
package com.evvenia.retailio.settings.roles;

public class Access {

    public static final String MANAGE = "MANAGE";
    public static final String CREATE = "CREATE";
    public static final String READ = "READ";
    public static final String UPDATE = "UPDATE";
    public static final String DELETE = "DELETE";

}
