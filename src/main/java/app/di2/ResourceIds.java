/*
 * Six fixed groups of integer ids, one to four per array; the arrays are shared static instances,
 * so writing an element changes it for every reader.
 */
package app.di2;

public abstract class ResourceIds {
  public static final int[] groupAIds = new int[] {
      2130969272, 2130969622, 2130969880, 2130970046
  };


  public static final int[] groupBIds = new int[] {
      2130969005
  };


  public static final int[] groupCIds = new int[] {
      2130969398
  };


  public static final int[] groupDIds = new int[] {
      2130969699
  };


  public static final int[] groupEIds = new int[] {
      2130969274
  };


  public static final int[] groupFIds = new int[] {
      2130969519, 2130970099
  };
}
