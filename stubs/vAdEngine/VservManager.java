/*
 * Stand-in for the Vserv ad SDK (vAdEngine), which cannot be had here. It shows no ad and leaves
 * the current screen as it is; it prints one line naming the zone, so a request can be seen.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	public VservManager(MIDlet midlet, Hashtable config) {
		System.out.println("VservManager: ad request for zone " + config.get("zoneId"));
	}
}
