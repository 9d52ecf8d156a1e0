package unnamed;

/** The job a name-matching view shows. */
public class JobModel {
}
