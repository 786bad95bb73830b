package com.drabelix.player.base

/**
 * Posted when the ad breaks of the timeline have been scheduled anew.
 */
class AdBreaksRescheduledEvent : Event()
