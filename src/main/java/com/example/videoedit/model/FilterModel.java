package com.example.videoedit.model;

/**
 * One entry of the filter list: its name and whether it is the chosen one. It is the video effect
 * library's filter entry under this module's name.
 */
public class FilterModel extends com.marvhong.videoeffect.model.FilterModel {
}
