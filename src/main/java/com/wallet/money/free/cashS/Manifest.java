/*
 * Holds this package's C2D_MESSAGE permission name as a string constant.
 */
package com.wallet.money.free.cashS;

public final class Manifest
{
	  public static final class permission 
	  {
		    public static final String C2D_MESSAGE="com.wallet.money.free.cashS.permission.C2D_MESSAGE";
	  }
}
